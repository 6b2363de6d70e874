/*
 * Checks that each generated view binding class can inflate its layout under AppTheme. For each
 * class, it calls the static inflate(LayoutInflater, ViewGroup, boolean) by reflection, attaching
 * to a fresh FrameLayout, and asserts the root gained a parent. A layout that cannot inflate, or a
 * binding missing a required view, throws from invoke and fails the test.
 */
package com.example.songs;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.example.songs.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: every view binding inflates its layout and finds each of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // The theme wrapper lets theme attributes in the layouts resolve when they are inflated
        // outside an activity.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Class<?>[] bindings = {ActivityMainFawwazBinding.class, ActivityRateFawwazBinding.class,
                ActivityTermsBinding.class, AdsLoadBinding.class, AppBarMainBinding.class, CardNavView2Binding.class,
                DialogExitBinding.class, FragmentHomeBinding.class, FragmentMainBinding.class,
                FragmentRecyclerBinding.class, FragmentSettingBinding.class, ItemNativeBinding.class,
                ItemSaveBinding.class, ItemTrackBinding.class, PlayerMainFawwazBinding.class, PopupMainBinding.class,
                SearchMainFawwazBinding.class, SplashMainFawwazBinding.class};
        for (Class<?> binding : bindings) {
            // Each binding gets its own parent, so each root is checked on its own.
            FrameLayout parent = new FrameLayout(context);
            ViewBinding bound = (ViewBinding) binding
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, true);
            // The class name is the failure message, so a failure names the binding that broke.
            assertNotNull(binding.getSimpleName(), bound.getRoot().getParent());
        }
    }
}
