/*
 * Fetches XML from a server over HTTP GET and turns it into a list of maps, one map per `row`
 * element, keeping only the `field` entries whose names the caller asks for. getData and
 * getAndroidServiceData both open a GET connection with a session cookie and pass the response
 * stream to parseXML. They disconnect in finally and return null on any failure. getData reads the
 * cookie from the stored login preferences and prefixes a fixed base. getAndroidServiceData takes
 * a full URL and a cookie from the caller. getServerVersion and readParse read a plain text body
 * instead.
 */
package com.rennetia.qygz.cfo.tool;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 通用的请求类,用于向服务器请求XML数据并解析
 */
@SuppressWarnings("deprecation")
public class XMLServiceForAndroidApp {

	/**
	 * 通用的向服务器请求数据的方法
	 */
	@SuppressWarnings("null")
	public static List<Map<String, String>> getData(Activity activity,
			String requestPath, String[] attrName) {

		// requestPath is appended unchanged to a fixed base, so callers pass only the part after
		// it; nothing is encoded here.
		String path = "http://172.16.11.111:8080/code/"+requestPath;
		Log.d("XMLSerivce:", path);

		HttpURLConnection conn = null;
		try {
			URL url = new URL(path);
			SharedPreferences sharedPreferences = activity.getSharedPreferences(
					"login_info", Context.MODE_PRIVATE); // 私有数据
			// The Cookie header carries the stored session value, or an empty value when no login
			// has been saved.
			String sessionId_tag = sharedPreferences.getString("login_info_sessionid", "");
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestProperty("Cookie", sessionId_tag);
			
			// Redirects are not followed, so a redirect reply never becomes a request for another
			// page.
			conn.setInstanceFollowRedirects(false);
			conn.setConnectTimeout(6000);
			conn.setRequestMethod("GET");
			conn.connect();
			InputStream inStream = conn.getInputStream(); // 获取返回的输入流
			// Parsing finishes before finally disconnects, so the stream is fully read while the
			// connection is still open.
			return parseXML(inStream, attrName);

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure lands here, including a parse error in the body; the user sees a short
			// toast and the method falls through to return null.
			Toast.makeText(activity.getBaseContext(), "服务器连接失败", Toast.LENGTH_SHORT).show();
		}finally {  
            // 断开连接
            if (conn != null) {
                conn.disconnect();
            }
		}
		// null means failure, while a successful reply with no rows yields an empty list, so
		// callers must tell the two apart.
		return null;
	}

	/**
	 * 解析XML文件的方法,将指定字段封装到Map中
	 * 但若无此字段,则在Map中无此键值对
	 * 
	 * @param inStream
	 *            待解析XML文件的流文件XML
	 * @param attrName
	 *            XML文件中字段的分类
	 * @return 解析完成后的值,封装到List的对象中，即List集合中可含有多组键值对
	 * @throws Exception
	 */
	@SuppressWarnings("null")
	private static List<Map<String, String>> parseXML(InputStream inStream,
			String[] attrName) throws Exception {
		List<Map<String, String>> listStr = new ArrayList<Map<String, String>>();
		Map<String, String> mapStr = null; 

		XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		XmlPullParser pullParser = factory.newPullParser();
		// The body is always decoded as GB2312; the HTTP headers are not consulted.
		pullParser.setInput(inStream, "GB2312");

		int event = pullParser.getEventType();

		while (event != XmlPullParser.END_DOCUMENT) {

			switch (event) {

			// The first event is START_DOCUMENT, so a map exists before the first field is seen.
			case XmlPullParser.START_DOCUMENT:
				// 文档开始事件，可以进行数据初始化处理
				mapStr = new HashMap<String, String>();
				break;

			case XmlPullParser.START_TAG:
				// 开始元素事件
				String name = pullParser.getName();

				// Attributes are read by position: attribute 0 is the field name and attribute 1
				// its value. A field whose two attributes are "title" and "x", with attrName
				// {"title","date"}, puts title=x. Names not in attrName are dropped, and a name
				// repeated within a row keeps its last value.
				if (name.equals("field")) {
					for (int i = 0; i < attrName.length; i++) {
						if (pullParser.getAttributeValue(0).equals(attrName[i]))
								mapStr.put(attrName[i],
										pullParser.getAttributeValue(1));

					}
				}

				break;

			case XmlPullParser.END_TAG:
				// 结束元素事件
				name = pullParser.getName();

				// Closing a `row` commits the current map and starts a new one. Fields outside any
				// row are never returned, and a row with no wanted fields still adds an empty map.
				if (name.equals("row")) {
					listStr.add(mapStr);
					mapStr = new HashMap<String, String>();
				}

				break;
			}
			event = pullParser.next();
		}

		return listStr;
	}
	
	/**
	 * 通用的向服务器请求数据的方法
	 * 请求地址为完整的URL
	 */
	@SuppressWarnings("null")
	public static List<Map<String, String>> getAndroidServiceData(Context applicationContext,
			String requestPath,String sessionId_tag, String[] attrName) {

		Log.d("getAndroidServiceData", requestPath);

		HttpURLConnection conn = null;
		try {
			// Unlike getData, requestPath must be a complete URL and the cookie comes from the
			// caller; the connect timeout is 5 s instead of 6 s.
			URL url = new URL(requestPath);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestProperty("Cookie", sessionId_tag);
			conn.setInstanceFollowRedirects(false);
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(5000);
			conn.connect();
			InputStream inStream = conn.getInputStream(); // 获取返回的输入流
			return parseXML(inStream, attrName);

		}  catch (RuntimeException e) {
			// Catch order decides the reaction: runtime errors and other exceptions show a toast,
			// while a ConnectException returns null without one.
			System.out.println("rrrr");
			Toast.makeText(applicationContext, "e3服务器连接失败", Toast.LENGTH_SHORT).show();
		} 
		catch (ConnectException e) {
			System.out.println("TTTTT");
		}
		catch (Exception e) {
			e.printStackTrace();
			System.out.println("wwwww");
			Toast.makeText(applicationContext, "服务器连接失败", Toast.LENGTH_SHORT).show();
		}
		finally {  
            // 断开连接
			System.out.println("888888888888");
            if (conn != null) {
                conn.disconnect();
            }
            System.out.println("99999999999999");
		}
		// Reached only after a caught exception, since a successful parse returns from the try.
		return null;
	}
	/**
	 * 获取服务器端的最新版本号
	 * @return
	 */
	public static String getServerVersion() {
		String urlStr ="http://app.example/uploadfiles/verson/verson.txt";
		String verson= "";
		try {
			URL url = new URL(urlStr);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Connect and read timeouts are 100000 ms each, that is 100 s.
			conn.setConnectTimeout(100000);
			conn.setReadTimeout(100000);
			InputStream input = conn.getInputStream();
			BufferedReader in = new BufferedReader(new InputStreamReader(input));
			StringBuffer sb = new StringBuffer();
			String line;
			// Lines are joined without separators, so a body of "1.2" and "3" on two lines yields
			// "1.23".
			while ((line = in.readLine()) != null) {
				sb.append(line);
			}
			in.close();
			conn.disconnect();
			System.out.println("%%%^%^%^&%^&%版本号:   "+sb.toString());
			verson = sb.toString();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// On a malformed URL or an I/O error the initial empty value is returned, so failure looks
		// the same as an empty file.
		return verson;

	}

	/**
	 * Reads the whole reply into memory in 1024-byte chunks and decodes it with the platform
	 * default charset; unlike the other methods, every error propagates to the caller.
	 */
	public static String readParse(String urlPath) throws Exception {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] data = new byte[1024];
		int len = 0;
		URL url = new URL(urlPath);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		InputStream inStream = conn.getInputStream();
		while ((len = inStream.read(data)) != -1) {
			outStream.write(data, 0, len);
		}
		inStream.close();
		return new String(outStream.toByteArray());
	}



}
