/*
 * Reads a JSON string from an MMKV store and parses it into a SwitchInfoList with Gson; Holder
 * keeps one shared instance.
 */
package app.junk;

import com.google.gson.Gson;
import com.solroto.clean.ui.main.bean.SwitchInfoList;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import strings.StringDecoder;

public class SwitchInfoStore {

    public String fileName = StringDecoder.decode("");

    public SwitchInfoStore(BottomAdListLoader loader) {
        StringDecoder.decode("");
        new HashMap<>();
    }

    public SwitchInfoList getSwitchInfo() {
        // Mode 2 selects MMKV's multi-process mode.
        MMKV preferences = MMKV.mmkvWithID(StringDecoder.decode(""), 2);
        String result = preferences.decodeString(StringDecoder.decode(""));
        // A missing key yields a null string, and Gson returns null for null input.
        return new Gson().fromJson(result, SwitchInfoList.class);
    }


    public static class Holder {
        public static SwitchInfoStore INSTANCE = new SwitchInfoStore(null);
    }
}
