/*
 * Turns an IM message body into a WXMessageModel, parsing it as XML when it mentions MsgType and
 * otherwise treating it as plain text.
 */
package com.taobao.openimui.helper;

import com.alibaba.mobileim.conversation.YWMessage;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.message.data.model.WXMessageModel;
import com.jalvito.tools.util.LogUtils;

public class WChatXmlConvertHelper {
    public static WXMessageModel convert(YWMessage message){
        String xml= message.getMessageBody().getContent();
        WXMessageModel wxMessageModel = null;
        LogUtils.i("", "----------->initWxMessageModel   SubType=" + message.getSubType());
        LogUtils.i("", "----------->initWxMessageModel   mContent=" + xml);
        if (xml.contains("MsgType")) {
            try {
                //XML解析
                wxMessageModel = WXMessageModel.initWithXMLString("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml);
            }catch(Exception e){
                ThrowableExtension.printStackTrace(e);
            }
        }
        // When the text had no MsgType, or parsing failed or returned null, the raw body becomes
        // the Content of a new "text" model, so callers always get a non-null result.
        if(wxMessageModel==null){
            wxMessageModel=new WXMessageModel();
            wxMessageModel.MsgType = "text";
            wxMessageModel.Content = xml;
        }
        return wxMessageModel;
    }
}
