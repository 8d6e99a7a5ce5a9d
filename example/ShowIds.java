/*
 * Prints chosen resource ids from the game's R class and entries of the ads library's AdsAttrs
 * styleable array, each labelled and shown as hex so the values can be compared by eye.
 */
import com.cymelix.spacevs.resources.R;
import com.unity3d.ads.R.styleable;

public class ShowIds {
    public static void main(String[] args) {
        show("drawable/app_icon", R.drawable.app_icon);
        show("string/app_name", R.string.app_name);
        show("style/UnityThemeSelector", R.style.UnityThemeSelector);
        show("integer/google_play_services_version", R.integer.google_play_services_version);
        showAttr(styleable.AdsAttrs_adSize, "adSize");
        showAttr(styleable.AdsAttrs_adSizes, "adSizes");
        showAttr(styleable.AdsAttrs_adUnitId, "adUnitId");
    }

    static void showAttr(int index, String name) {
        // The label carries both the index and the attr name, so each printed line shows which
        // array slot the id came from.
        show("AdsAttrs[" + index + "] attr/" + name, styleable.AdsAttrs[index]);
    }

    static void show(String name, int id) {
        // %08x pads each id to eight hex digits, so the package and type bytes line up from line
        // to line.
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
