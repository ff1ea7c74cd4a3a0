package app.handlers;

import android.content.Intent;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.SplashActivity;

public final class SplashNavigator extends z8.e_2 implements y8.a_2 {
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public final Object a() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
        return q8.g_2.a;
    }
}
