package com.dortetor.navazandehSho.mvp.view.Activities;

import app.api.UserApi;
import app.databinding.OnboardingBinding;
import app.ui.base.ActivityNavigator;
import app.util.AppUtils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortetor.navazandehSho.R;

import java.util.HashMap;

/**
 * Onboarding shown once, before the first login: a page for each of the wizard's steps, with a dot
 * for each; the button goes to the next page. Closing it or tapping the button on the last page stores the
 * isSeeWizard preference, so SplashActivity skips it from then on, and goes on the way the splash
 * would: to MainActivity when logged in, else to LoginActivity.
 */
public class StepperWizardActivity extends ActivityNavigator<OnboardingBinding> {

    private void finishWizard(View view) {
        HashMap<String, String> data = new HashMap<>();
        data.put("isSeeWizard", "true");
        AppUtils.savePreferences(getApplicationContext(), data);
        if (UserApi.isLoggedIn(getApplicationContext()))
            openActivity(MainActivity.class);
        else openActivity(LoginActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stepper_wizard_color;
    }

    @Override
    protected void initComponents() {
        String[] steps = getResources().getStringArray(R.array.wizard_steps);
        int[] colors = getResources().getIntArray(R.array.wizard_colors);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return steps.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(steps[position]);
                page.setTextSize(20);
                page.setGravity(Gravity.CENTER);
                page.setPadding(64, 0, 64, 0);
                page.setBackgroundColor(colors[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        LinearLayout dots = findViewById(R.id.layoutDots);
        for (int i = 0; i < steps.length; i++) {
            TextView dot = new TextView(this);
            dot.setText("●");
            dots.addView(dot);
        }
        showStep(0);
    }

    /** Marks the page's dot and names the button: "next", or "got it" on the last page. */
    private void showStep(int position) {
        LinearLayout dots = findViewById(R.id.layoutDots);
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((TextView) dots.getChildAt(i)).setTextColor(getResources().getColor(i == position ? R.color.colorPrimary : R.color.grey_20));
        }
        binding.gotItButton.setText(position == dots.getChildCount() - 1 ? "متوجه شدم" : "بعدی");
    }

    @Override
    protected void setupListeners() {
        binding.gotItButton.setOnClickListener(view -> {
            int next = binding.viewPager.getCurrentItem() + 1;
            if (next < binding.viewPager.getAdapter().getCount()) binding.viewPager.setCurrentItem(next);
            else finishWizard(view);
        });
        binding.closeButton.setOnClickListener(this::finishWizard);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showStep(position);
            }
        });
    }

    @Override
    protected void loadData() {

    }
}
