package androidx.databinding;

import android.view.View;

import com.branonex.gina.R;
import com.branonex.gina.databinding.ActAliVideo2BindingImpl;
import com.branonex.gina.databinding.ActMatchCardItemBindingImpl;

/**
 * The app's binder mapper, which DataBindingUtil loads by this name (the data-binding compiler
 * generates it). It knows the two data-binding layouts, act_match_card_item and act_ali_video2,
 * whose roots carry the tags layout/act_match_card_item_0 and layout/act_ali_video2_0, and builds
 * their bindings. Neither layout declares variables, so no BR ids exist beyond _all (0).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_MATCH_CARD_ITEM = "layout/act_match_card_item_0";
    private static final String TAG_ALI_VIDEO2 = "layout/act_ali_video2_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.act_match_card_item) {
            if (TAG_MATCH_CARD_ITEM.equals(tag)) {
                return new ActMatchCardItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for act_match_card_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.act_ali_video2) {
            if (TAG_ALI_VIDEO2.equals(tag)) {
                return new ActAliVideo2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for act_ali_video2 is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout has a merge root, so there are no multi-root bindings.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_MATCH_CARD_ITEM.equals(tag)) {
            return R.layout.act_match_card_item;
        }
        if (TAG_ALI_VIDEO2.equals(tag)) {
            return R.layout.act_ali_video2;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
