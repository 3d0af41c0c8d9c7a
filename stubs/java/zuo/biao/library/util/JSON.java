// Stand-in for the ZBLibrary UI framework (not served by any registry): JSON parsing through Gson.
package zuo.biao.library.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JSON {

    /** Parses a JSON array into a list of clazz; null for empty or invalid input. */
    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (RuntimeException e) {
            LogUtils.e("JSON.parseArray", e.getMessage());
            return null;
        }
    }
}
