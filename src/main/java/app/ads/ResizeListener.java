/*
 * Waits for the first layout of an ad area, measures its height in dp, and then either hides the
 * area or asks the AdHost to load an ad sized to that height. The listener removes itself on its
 * first call, so it acts only once per registration. In both branches, onDismissed is the
 * continuation: it is called directly, or passed to loadAd wrapped in ResizeCompletion.
 */
package app.ads;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FrameLayout adContainer;
    public final String adUnitId;

    public final AdHost host;
    public final ConstraintLayout layout;
    public final Function0<Unit> onDismissed;

    /**
     * Forwards to onDismissed and returns Unit, so it can serve as the completion for host.loadAd.
     */
    public static final class ResizeCompletion extends Lambda implements Function0 {
        public final Function0<Unit> onDismissed;

        public ResizeCompletion(Function0<Unit> onDismissed) {
            super(0);
            this.onDismissed = onDismissed;
        }

        @Override
        public Object invoke() {
            this.onDismissed.invoke();
            return Unit.INSTANCE;
        }
    }

    public ResizeListener(ConstraintLayout constraintLayout, AdHost adHost, Function0<Unit> onDismissed, FrameLayout frameLayout, String str, String str2, int i) {
        this.layout = constraintLayout;
        this.host = adHost;
        this.onDismissed = onDismissed;
        this.adContainer = frameLayout;
        this.adUnitId = str;
    }

    @Override
    public void onGlobalLayout() {
        // Converts pixels to dp by dividing by display density. For example, 150 px at density 3.0
        // gives 50 dp and loads an ad, while 144 px gives 48 dp and hides the area.
        int measuredHeight = (int) (((float) this.layout.getMeasuredHeight()) / this.host.context.getResources().getDisplayMetrics().density);
        // Without this, the listener would fire again on every later layout pass.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (measuredHeight < 49) {
            // 8 is View.GONE, so an area under 49 dp takes no space.
            this.layout.setVisibility(8);
            this.onDismissed.invoke();
            return;
        }
        this.host.loadAd(this.layout, this.adContainer, measuredHeight, this.adUnitId, new ResizeCompletion(this.onDismissed));
    }
}
