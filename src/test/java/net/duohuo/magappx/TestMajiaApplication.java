package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/**
 * The application as Robolectric runs it (it takes Test + the manifest's application class):
 * Fresco's native loader is put in test mode first, as Robolectric has no native libraries.
 */
public class TestMajiaApplication extends MajiaApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
