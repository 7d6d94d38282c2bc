/*
 * Stand-in for the 360 camera SDK's push packet (no registry serves the SDK): its fields (op: 1
 * pong, 3 messages, 4 ack, 6 bind, 7/9 migrate; ack; addr; r) and its messages.
 */
package com.qihoo.jiasdk.socket.protocol;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Packet {
    public Map<String, String> fields;
    public List<String> messages;

    public String getField(String name) {
        return fields == null ? null : fields.get(name);
    }

    public List<Message2> getMessages() {
        List<Message2> list = new ArrayList<>();
        if (messages != null) {
            for (String payload : messages) {
                list.add(new Message2(payload));
            }
        }
        return list;
    }
}
