package com.jalvito.message.data.model;

import android.util.Xml;

import com.jalvito.data.model.BaseModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Des:消息xml解析类
 *
 */
public class WXMessageModel extends BaseModel {

    /*
    * 公众平台官网接口消息（XML）中
    * 公众帐号 ToUserName;
    * 发送方帐号 FromUserName;
    * 消息创建时间 CreateTime;
    * 消息类型 MsgType;
    * 消息内容 Content;
    * 消息id MsgId;
    * 图片链接 PicUrl;
    * 媒体id MediaId;
    * 语音格式 Format;
    * 语音识别结果 Recognition;
    * 地理位置维度(纬度/经度) Location_X,Location_Y;
    * 地图缩放大小 Scale;
    * 地理位置信息 Label;
    * 视频消息缩略图的媒体id ThumbMediaId;
    */
    public String ToUserName;
    public String FromUserName;
    /**
     * CreateTime is kept as the raw string from the XML and is not parsed.
     */
    public String CreateTime;
    public String MsgType;
    public String Content;
    public String MsgId;

    //消息类型判断
    public static final String MSG_TYPE_TEXT = "text"; //文本
    public static final String MSG_TYPE_IMAGE = "image"; //图片
    public static final String MSG_TYPE_VOICE = "voice"; //语音
    public static final String MSG_TYPE_VIDEO = "video"; //视频
    public static final String MSG_TYPE_SVIDEO = "shortvideo"; //短視頻
    public static final String MSG_TYPE_LOCATION = "location"; //地理位置

    public String PicUrl;

    public String MediaId;
    public String Format;
    public String Recognition;

    public float Location_X;
    public float Location_Y;
    public int Scale;
    public String Label; //地理位置信息

    public String ThumbMediaId;

    /**
     * Parses one message whose root element is <xml>. Returns null on XML or I/O errors. A null
     * xmlString throws NullPointerException.
     */
    public static WXMessageModel initWithXMLString(String xmlString) {
        WXMessageModel weatherData = null;
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(xmlString.getBytes(Charset.forName("UTF-8")));
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // The bytes are UTF-8. A null encoding leaves detection to the parser, using the XML
            // declaration or its default.
            parser.setInput(in, null);
            // Skips the declaration and whitespace so the parser sits on the root start tag.
            parser.nextTag();
            weatherData = readFeed(parser);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return weatherData;
    }

    /**
     * A null namespace makes require skip the namespace check and match by name only.
     */
    private static final String ns = null;

    /**
     * Copies each direct child into the field with the same case-sensitive name. The loop ends at
     * the root's end tag, because readTitle consumes every matched child up to its own end tag and
     * skip consumes every other child up to its own end tag.
     * Location_X, Location_Y and Scale are parsed as numbers. An empty or non-numeric value throws
     * NumberFormatException, which initWithXMLString does not catch.
     */
    private static WXMessageModel readFeed(XmlPullParser parser) throws IOException, XmlPullParserException {
        WXMessageModel weatherData = new WXMessageModel();
        parser.require(XmlPullParser.START_TAG, ns, "xml");
        while (parser.next() != XmlPullParser.END_TAG) {
            // Skips whitespace text between child elements.
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();
            if (name.equals("ToUserName")) weatherData.ToUserName = readTitle(parser, "ToUserName");
            else if (name.equals("FromUserName"))
                weatherData.FromUserName = readTitle(parser, "FromUserName");
            else if (name.equals("CreateTime"))
                weatherData.CreateTime = readTitle(parser, "CreateTime");
            else if (name.equals("MsgType")) weatherData.MsgType = readTitle(parser, "MsgType");
            else if (name.equals("Content")) weatherData.Content = readTitle(parser, "Content");
            else if (name.equals("MsgId")) weatherData.MsgId = readTitle(parser, "MsgId");
            else if (name.equals("PicUrl")) weatherData.PicUrl = readTitle(parser, "PicUrl");
            else if (name.equals("MediaId")) weatherData.MediaId = readTitle(parser, "MediaId");
            else if (name.equals("Format")) weatherData.Format = readTitle(parser, "Format");
            else if (name.equals("Recognition"))
                weatherData.Recognition = readTitle(parser, "Recognition");
            else if (name.equals("Label")) weatherData.Label = readTitle(parser, "Label");
            else if (name.equals("ThumbMediaId"))
                weatherData.ThumbMediaId = readTitle(parser, "ThumbMediaId");
            else if (name.equals("Location_X"))
                weatherData.Location_X = Float.parseFloat(readTitle(parser, "Location_X"));
            else if (name.equals("Location_Y"))
                weatherData.Location_Y = Float.parseFloat(readTitle(parser, "Location_Y"));
            else if (name.equals("Scale"))
                weatherData.Scale = Integer.parseInt(readTitle(parser, "Scale"));
            else skip(parser);
        }
        return weatherData;
    }

    /**
     * Consumes the current element and all its descendants, leaving the parser on its end tag.
     */
    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth != 0) {
            int event = parser.next();
            if (event == XmlPullParser.END_TAG) depth--;
            else if (event == XmlPullParser.START_TAG) depth++;
        }
    }


    /**
     * Reads the text content of the element with the given tag name.
     *
     * @param parser
     * @param parms tag name
     * @return text
     * @throws IOException
     * @throws XmlPullParserException
     */
    private static String readTitle(XmlPullParser parser, String parms) throws IOException, XmlPullParserException {
        // Requires the parser to be on the start tag named parms and leaves it on the matching end
        // tag.
        parser.require(XmlPullParser.START_TAG, ns, parms);
        String title = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, parms);

        return title;
    }

    /**
     * Reads the text of the current element, or "" if it has none.
     *
     * @param parser
     * @return text
     * @throws IOException
     * @throws XmlPullParserException
     */
    private static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        // An empty element such as <Content/> returns "" with the parser already on its end tag.
        // Otherwise nextTag moves from the text to the end tag. CDATA content is reported as text
        // too.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

}
