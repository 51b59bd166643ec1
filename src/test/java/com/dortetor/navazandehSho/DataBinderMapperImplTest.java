/*
 * Checks that the generated data-binding mapper covers the app's layouts. Every layout in R.layout
 * that the mapper knows is inflated through DataBindingUtil, and the binding returned must be the
 * same object registered on its root view. The final count pins how many layouts have bindings, so
 * adding or removing one changes the expected number.
 */
package com.dortetor.navazandehSho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /** Every layout inflates through DataBindingUtil to its binding class, each view of the type its binding casts to. */
    @Test
    public void everyLayoutInflatesToItsBinding() throws IllegalAccessException {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper keys layouts by the tag layout/<name>_0 and returns 0 for a name it has
            // no binding for.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue; // a library's layout
            }
            count++;
            // Inflating against a fresh FrameLayout without attaching gives the root its layout
            // params without adding it to any parent.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
            assertNotNull(layout.getName(), binding);
            assertSame(layout.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
        assertEquals(59, count);
    }
}
