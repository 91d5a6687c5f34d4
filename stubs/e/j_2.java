// Stand-in for the AndroidX AppCompatActivity base: a framework Activity whose toolbar is the action bar.
package e;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class j_2 extends Activity {

    public void v(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public TitleBar t() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new TitleBar(bar);
    }

    public static final class TitleBar {
        public final ActionBar bar;

        public TitleBar(ActionBar bar) {
            this.bar = bar;
        }

        public void p(CharSequence title) {
            bar.setTitle(title);
        }
    }
}
