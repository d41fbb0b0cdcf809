/*
 * Turns UTF-8 JSON response bodies into plain HashMap structures. Both methods copy "resultCode"
 * first and read the "data" object only when that code is 0. On an encoding or JSON error,
 * parseMainPage returns null while parseShortSsid returns whatever it had filled in, possibly an
 * empty map.
 */
package com.melmevex.gwifi.library.util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceParser {
	/**
	 * 解析主页面资源信息
	 * @param contentData
	 * @return:
	 *     resultCode          Interger;
	 *     data:Hashmap&lt;String,Object> modules:ArrayList&lt;Hashmap&lt;String,String>>
	 */
	public static HashMap<String,Object> parseMainPage(byte[] contentData){
		try {
			HashMap<String,Object> result = new HashMap<>();
			String s = new String(contentData,"UTF-8");
			JSONObject obj = new JSONObject(s);
			int resultCode = obj.getInt("resultCode");
			result.put("resultCode", resultCode);
			if (resultCode == 0){
				HashMap<String,Object> data = new HashMap<>();
				JSONObject dataObj =(JSONObject) obj.get("data");
				// Each module must have image_url, wap_url, need_internet, title and has_submenu;
				// a single missing key raises JSONException, so the whole call returns null rather
				// than a partial list.
				JSONArray moduleArray = dataObj.getJSONArray("modules");
				ArrayList<HashMap<String,Object>> moduleList = new ArrayList<>();
				for (int i=0;i<moduleArray.length();i++){
					HashMap<String,Object> module = new HashMap<>();
					JSONObject o = moduleArray.getJSONObject(i);
					String imgUrl = o.getString("image_url");
					String url = o.getString("wap_url");
                    Integer needInternet = o.getInt("need_internet");
                    String title = o.getString("title");
                    Object hasSubMenu = o.get("has_submenu");
                    Integer hasTitleBar = null;
                    // has_title_bar is optional; when it is absent, 0 is stored, so callers always
                    // find the key.
                    if (o.has("has_title_bar"))
                        hasTitleBar = (Integer) o.get("has_title_bar");
                    module.put("has_submenu",hasSubMenu != null?hasSubMenu:0);
                    module.put("has_title_bar",hasTitleBar != null ? hasTitleBar : 0);

                    module.put("image_url",imgUrl);
					module.put("wap_url",url);
                    module.put("need_internet",needInternet);
                    module.put("title",title);
					moduleList.add(module);
				}
				data.put("modules", moduleList);
				result.put("data", data);
			}
			return result;
		} catch (UnsupportedEncodingException e) {
			Logger.error("ResourceParse->parseMainPageContent():"+e.toString());
			e.printStackTrace();
		} catch (JSONException e) {
			Logger.error("ResourceParse->parseMainPageContent():"+e.toString());
			e.printStackTrace();
		}
		return null;
	}

	public static HashMap<String,Object> parseShortSsid(byte[] data){
		// The result map is created outside the try so that it can still be returned after a parse
		// failure.
		HashMap<String,Object> result = new HashMap<>();
		try {
			String s = new String(data,"UTF-8");
			JSONObject obj = new JSONObject(s);
			int resultCode = obj.getInt("resultCode");
			result.put("resultCode", resultCode);
			if (resultCode == 0){
				HashMap<String,String> ssidData = new HashMap<>();
				JSONObject o =(JSONObject) obj.get("data");
                // When short_ssid_prefix is absent, "data" is still set, but to an empty map.
                if (o.has("short_ssid_prefix"))
				    ssidData.put("shortSsid", o.getString("short_ssid_prefix"));
				result.put("data", ssidData);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
}
