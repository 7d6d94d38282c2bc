package com.jalvito.stub.device;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a phone (stubs/device): the start. Boots the app under Robolectric from its
 * launcher (or from the activity class named by the setting device.start), then reads typed
 * commands from the file named by the setting device.script, or else from standard input, and
 * prints the screen after each:
 *   show | click <id-name or text> | longclick <id-name or text> | type <id-name, text or hint> <text>
 *   | enter <id-name or hint> | item [<list id-name>] <position> | item <list id-name> <position> <id-name or text>
 *   | rate <id-name> <stars> | scan <code> | back
 *   | wait (4 s pass on the app's clock) | swipe <pager id-name> <page> | shot <file.png>
 *   | start <activity class> (on top of the screens, in the signed-in app)
 * The phone's gallery and camera answer each pick with a small picture; its picture store holds three.
 * Run: see README (mvn ... exec:java -Dexec.mainClass=com.jalvito.stub.device.DeviceRun).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceRun {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(DeviceRun.class).wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Test
    public void run() throws Exception {
        Device device = new Device().answerPicks();
        String start = System.getProperty("device.start");
        if (start == null || start.isEmpty()) {
            device.launch();
        } else {
            device.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), start));
        }
        System.out.println(device.show());
        String script = System.getProperty("device.script");
        BufferedReader in = new BufferedReader(new InputStreamReader(script == null || script.isEmpty()
                ? System.in : new FileInputStream(script), StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // a user's pace: a second passes on the app's clock before each command (a page's scroll ends)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
            device.settle();
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "show":
                        break;
                    case "click":
                        device.click(line.substring(6).trim());
                        break;
                    case "longclick":
                        device.longClick(line.substring(10).trim());
                        break;
                    case "type":
                        device.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "enter":
                        device.enter(words[1]);
                        break;
                    case "item": // with no list id: the list of the showing dialog; a view named after the position: that view of the row
                        String[] item = line.split("\\s+", 4);
                        device.item(item.length > 2 ? item[1] : null, Integer.parseInt(item[item.length > 2 ? 2 : 1]), item.length > 3 ? item[3] : null);
                        break;
                    case "rate":
                        device.rate(words[1], Float.parseFloat(words[2]));
                        break;
                    case "start":
                        device.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), words[1]));
                        break;
                    case "scan":
                        device.scan(words[1]);
                        break;
                    case "back":
                        device.back();
                        break;
                    case "wait":
                        Thread.sleep(500);
                        // the app's delayed work (the splash's 3.5 s) runs on the main looper's clock
                        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(4000));
                        device.settle();
                        break;
                    case "swipe": // turns the pager to the page, as a swipe would (the first-run guide)
                        device.find(words[1], android.support.v4.view.ViewPager.class).setCurrentItem(Integer.parseInt(words[2]));
                        device.settle();
                        break;
                    case "shot":
                        device.shot(new File(words[1]));
                        System.out.println("saved " + words[1]);
                        break;
                    default:
                        System.out.println("unknown command: " + words[0]);
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            System.out.println(device.show());
        }
    }
}
