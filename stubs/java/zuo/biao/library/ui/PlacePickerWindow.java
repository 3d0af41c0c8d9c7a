// Stand-in for the ZBLibrary UI framework (not served by any registry): province / city / district picker screen over a few places.
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zuo.biao.library.base.BaseActivity;

/** Returns RESULT_PLACE_LIST: the names picked, from the province down to the deepest level asked for. */
public class PlacePickerWindow extends BaseActivity {
    public static final String RESULT_PLACE_LIST = "RESULT_PLACE_LIST";
    private static final String INTENT_MAX_LEVEL = "INTENT_MAX_LEVEL";
    /** "province/city:district,district;city:district,…" */
    private static final String[] PLACES = {
            "北京市/北京市:东城区,西城区,朝阳区,海淀区",
            "上海市/上海市:黄浦区,徐汇区,浦东新区",
            "江苏省/南京市:玄武区,鼓楼区,江宁区;苏州市:姑苏区,吴中区,昆山市",
            "浙江省/杭州市:上城区,西湖区,萧山区;宁波市:海曙区,鄞州区,镇海区",
            "山东省/济南市:历下区,市中区,章丘区;青岛市:市南区,黄岛区,即墨区",
            "广东省/广州市:天河区,越秀区,黄埔区;深圳市:福田区,南山区,宝安区"
    };

    private final ArrayList<String> picked = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /** maxLevel: 0 province, 1 city, 2 district; packageName is not needed, the places are built in. */
    public static Intent createIntent(Context context, String packageName, int maxLevel) {
        return new Intent(context, PlacePickerWindow.class).putExtra(INTENT_MAX_LEVEL, maxLevel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int maxLevel = Math.min(2, getIntent().getIntExtra(INTENT_MAX_LEVEL, 2));
        ListView list = new ListView(this);
        // Only the six provinces written into PLACES can be offered or returned here, whereas
        // ZBLibrary's picker reads its places from a place database.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, options());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            picked.add(adapter.getItem(position));
            if (picked.size() > maxLevel) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_PLACE_LIST, picked));
                finish();
            } else {
                adapter.clear();
                adapter.addAll(options());
            }
        });
        setContentView(DatePickerWindow.window(this, list, null));
    }

    /** The places one level below those picked. */
    private List<String> options() {
        List<String> options = new ArrayList<>();
        for (String place : PLACES) {
            String[] provinceCities = place.split("/");
            if (picked.isEmpty()) {
                options.add(provinceCities[0]);
            } else if (provinceCities[0].equals(picked.get(0))) {
                for (String city : provinceCities[1].split(";")) {
                    String[] cityDistricts = city.split(":");
                    if (picked.size() == 1) {
                        options.add(cityDistricts[0]);
                    } else if (cityDistricts[0].equals(picked.get(1))) {
                        options.addAll(Arrays.asList(cityDistricts[1].split(",")));
                    }
                }
            }
        }
        return options;
    }
}
