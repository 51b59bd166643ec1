/*
 * Hosts the app's main screen: a container whose fragment is swapped by the bottom navigation,
 * toolbar buttons, side drawer rows, search and intent extras, with dialogs and sheets shown over
 * it. The base ActivityNavigator drives setup through initComponents, setupListeners and loadData.
 * This activity registers itself as the fragment-shown listener so back navigation can reset the
 * toolbar title and elevation. Shared state is limited to the back-press counter, the
 * title-animation flag and the support button's drag fields. parseUserResponse, reached through
 * the static handleLoginResponse, stores the session and ties messaging and crash reporting to the
 * user id.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import app.api.ShopApi;
import app.api.UserApi;
import app.ui.base.ActivityNavigator;
import app.databinding.MainActivityBinding;
import app.ui.dialogs.AboutDialog;
import app.ui.dialogs.BuyAccountDialog;
import app.ui.dialogs.RulesDialog;
import app.ui.dialogs.PaymentResultDialog;
import app.response.ApiResponse;
import app.data.models.PageItem;
import model.PaymentRecord;
import app.request.ApiRequest;
import app.sheet.DonateSheet;
import app.sheet.WalletChargeSheet;
import app.ui.CartFragment;
import app.ui.ChallengeFragment;
import app.ui.MyProductFragment;
import app.ui.MyPublishedProductFragment;
import app.ui.MyPublishedProductsFragment;
import app.ui.ProducerDetailFragment;
import app.ui.ProducerListFragment;
import app.ui.ProducerProductsFragment;
import app.ui.ProductSearchFragment;
import app.ui.ProductsTabFragment;
import app.ui.StoreFragment;
import util.AnimHelper;
import app.util.AppUtils;
import app.util.ChallengeScope;
import app.util.TransactionType;
import version.VersionCheckCallback;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dortetor.navazandehSho.Global.Application;
import com.dortetor.navazandehSho.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class MainActivity extends ActivityNavigator<MainActivityBinding> implements ActivityNavigator.FragmentShownListener {
    /**
     * Back presses made while the fragment back stack is empty; each press posts a reset to zero
     * 2000 ms later, so only two presses inside that window exit.
     */
    private int backPressCount = 0;
    /**
     * True while the tap-started title tilt sequence runs; it blocks new taps until the last
     * step's callback clears it.
     */
    private boolean titleAnimating = false;

    private void openEditUserInfo(View view) {
        drawerLayout.closeDrawer(binding.drawerMenu.getRoot());
        openActivityWithExtras(EditUserInfoActivity.class, true);
    }

    /**
     * Last touch action seen by onSupportTouch; it is still ACTION_DOWN at lift only if no move
     * event arrived in between.
     */
    int touchState;
    /**
     * Offset between the support button's Y and the finger's raw Y at touch-down, kept so the
     * button follows the finger without jumping; e.g. button at 300 and finger at 350 gives -50,
     * so a finger at 400 places the button at 350.
     */
    float dragOffset;

    // Drags the support button vertically; a tap without movement opens Telegram.
    private boolean onSupportTouch(View view, MotionEvent event) {
        // Down, move and up all return true, consuming the gesture; any other action returns
        // false.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dragOffset = binding.ivSupport.getY() - event.getRawY();
            touchState = MotionEvent.ACTION_DOWN;
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            binding.ivSupport.setY(event.getRawY() + dragOffset);
            touchState = MotionEvent.ACTION_MOVE;
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            // A single ACTION_MOVE, however small, makes the gesture a drag and skips the Telegram
            // launch.
            if (touchState == MotionEvent.ACTION_DOWN) {
                openTelegram();
            }
            return true;
        }
        return false;
    }
    private void onSupportClick(View view) {
        openTelegram();
    }

    private void showDonateSheet(View view) {
        drawerLayout.closeDrawer(binding.drawerMenu.getRoot());
        DonateSheet donateSheet =new DonateSheet(this,R.style.SheetDialogWithSoftInput);
        donateSheet.show();
    }

    private void onTelegramClick(View view) {
        openTelegram();
    }

    private void showAboutDialog(View view) {
        drawerLayout.closeDrawer(binding.drawerMenu.getRoot());
        AboutDialog dialog = new AboutDialog(this,R.style.SheetDialog);
        dialog.show();
    }

    /**
     * Logs out by setting the login and UserId preferences to empty strings, then opens the login
     * screen.
     */
    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        HashMap<String, String> prefs = new HashMap<>();
        prefs.put("login", "");
        prefs.put("UserId", "");
        AppUtils.savePreferences(getApplicationContext(), prefs);
        openActivity(LoginActivity.class);
    }

    private void slideTitleOut() {
        AnimHelper.animateTilt(binding.toolbar.txtTitle, -.5f, 200l);
    }

    /**
     * First step of the automatic title animation: tilts by 0.5f, then slideTitleOut tilts by
     * -0.5f; it is started once from initComponents after a delay.
     */
    private void startTitleAnimation() {
        AnimHelper.animateTiltThen(binding.toolbar.txtTitle, 0.5f, 100, () -> slideTitleOut());
    }

    private void resetBackPressCount() {
        backPressCount = 0;
    }

    /**
     * A failed topic subscription is only logged with its exception; it is not retried or shown to
     * the user.
     */
    private static void onTopicSubscribed(Task<Void> task) {
        if (!task.isSuccessful()) {
            Log.d("TAG", "Subscribing to topic failed", task.getException());
        }
    }

    /**
     * startActivity throws when no installed app handles the tg: scheme, and the catch turns that
     * into a short toast instead of a crash.
     */
    private void openTelegram() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=example_helpdesk")));
        } catch (Exception e) {
            Toast.makeText(this, "نرم افزار تلگرام یافت نشد.", Toast.LENGTH_SHORT).show();
        }
    }

    private void subscribeToTopic(String topic) {
        // parseUserResponse passes the user id as the topic, so each user gets a personal
        // messaging topic.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(task -> onTopicSubscribed(task));
    }

    private void checkForUpdate() {
        // Runs on every onResume, sending the Code parameter and leaving the reply to
        // VersionCheckCallback.
        new ApiRequest(MainActivity.this, "https://app-server.example/api/Hi", new VersionCheckCallback(this)).addParam("Code", "2.0.0").send();
    }

    private void setToolbarElevation(float elevation) {
        // View.setElevation exists only from API 21 (Lollipop), so older devices keep the layout's
        // default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.appBarLayout.setElevation(elevation);
        }
    }

    private void showRulesIfNotAccepted() {
        if (!UserApi.isRulesAccepted(getApplicationContext())) {
            RulesDialog dialog = new RulesDialog(this, R.style.SheetDialog);
            dialog.show();
        }
    }

    private void handleIntentExtras() {
        // ProductId takes precedence over ChallengeId when both extras are present; -1 is returned
        // if the extra holds no int.
        if (getIntent().hasExtra("ProductId")) {
            ShopApi.showProductDetail(this, getIntent().getIntExtra("ProductId", -1));
        } else if (getIntent().hasExtra("ChallengeId")) {
            replaceFragment(R.id.container, ChallengeFragment.newInstance(ChallengeScope.Challenge.ordinal(), 0));
        }
    }

    // Shows the payment result when the activity is opened from the payment return link.
    private void handleDeepLink() {
        // Reads the data URI from the inherited intent field; with no URI no dialog is shown.
        Uri uri = intent.getData();
        if (uri != null) {
            PaymentRecord paymentRecord = new PaymentRecord();
            String result = uri.getQueryParameter("result");
            if (result != null) {
                // result must be an integer string, since Integer.parseInt throws
                // NumberFormatException for anything else.
                paymentRecord.setResult(Integer.parseInt(result));
            }
            String date = uri.getQueryParameter("date");
            if (date != null) {
                // Splits on single spaces, drops the first part and keeps the second and third as
                // date and time, so the value needs at least three parts.
                String[] d = date.split(" ");
                paymentRecord.setDate(d[1]);
                paymentRecord.setTime(d[2]);
            }
            String refId = uri.getQueryParameter("refId");
            if (refId != null) {
                paymentRecord.setRefId(refId);
            }
            String buyType = uri.getQueryParameter("buyType");
            if (buyType != null) {
                // buyType has to match a TransactionType constant name exactly, because
                // Enum.valueOf throws IllegalArgumentException for any other string.
                paymentRecord.setBuyType(TransactionType.valueOf(buyType));
            }
            String priceStr = uri.getQueryParameter("price");
            // The price stays the raw query string and is null when the parameter is absent.
            paymentRecord.setPrice(priceStr);

            // The dialog gets a callback that replaces the container's content with
            // MyProductFragment.
            PaymentResultDialog paymentSheet = new PaymentResultDialog(this, R.style.SheetDialog, paymentRecord, () -> showMyProductsFragment());
            paymentSheet.show();
        }
    }

    private void setupBottomNavigation() {
        // Checks the item at index 4 at start, so the menu must have at least five items.
        binding.bottomNavigation.getMenu().getItem(4).setChecked(true);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> onNavigationItemSelected(item));
    }

    private void setCrashlyticsUser() {
        FirebaseCrashlytics.getInstance().setUserId(Application.getSession().getUser().getId());
    }

    /**
     * Parses a reply shaped as ApiResponse<PageItem>, stores its data as the session, fills the
     * drawer header, and copies the user's token onto the session user. It then subscribes to the
     * per-user topic and tags crash reports with the user id. A user missing a first or last name
     * gets a toast and is sent to EditUserInfoActivity.
     */
    private void parseUserResponse(String json, String tag) {
        PageItem response = new GsonBuilder().create().fromJson(json, new TypeToken<ApiResponse<PageItem>>() {}).getData();
        Application.setSession(response);
        binding.drawerMenu.setItem(response);
        Application.session.getUser().setToken(response.getUser().getToken());
        subscribeToTopic(response.getUser().getId());
        setCrashlyticsUser();
        if (TextUtils.isEmpty(response.getUser().getFirstName()) || TextUtils.isEmpty(response.getUser().getLastName())) {
            Toast.makeText(this, getString(R.string.error_please_enter_value, "نام و نام خانوادگی"), Toast.LENGTH_SHORT).show();
            openActivityWithExtras(EditUserInfoActivity.class, true);
        }
    }

    private void showMyProductsFragment() {
        replaceContainerFragment(MyProductFragment.newInstance());
    }

    private boolean onNavigationItemSelected(MenuItem item) {
        // Returning true lets the bottom navigation show the tapped item as selected; unknown ids
        // return false and leave the selection as it was. Each known item replaces the container
        // with a new fragment instance.
        int key = item.getItemId();
        if (key == R.id.navigation_my_product) {
            replaceFragment(R.id.container, MyProductFragment.newInstance());
            return true;
        }
        if (key == R.id.navigation_challenge) {
            replaceFragment(R.id.container, ChallengeFragment.newInstance(ChallengeScope.Challenge.ordinal(), 0));
            return true;
        }
        if (key == R.id.navigation_products) {
            replaceFragment(R.id.container, ProductsTabFragment.newInstance());
            return true;
        }
        if (key == R.id.navigation_store) {
            replaceFragment(R.id.container, StoreFragment.newInstance());
            return true;
        }
        return false;
    }

    private void onLogoutClick(View view) {
        AppUtils.showInfoDialog(this, "آیا مایل به خروج هستید؟", (dialog, which) -> onLogoutConfirmed(dialog, which));
    }

    private void openMyPublishedProducts(View view) {
        drawerLayout.closeDrawer(binding.drawerMenu.getRoot());
        replaceFragmentWithArgs(R.id.container,MyPublishedProductsFragment.newInstance(),true);
    }

    private void openProductComments(View view) {
        drawerLayout.closeDrawer(binding.drawerMenu.getRoot());
        replaceFragmentWithArgs(R.id.container,ProducerProductsFragment.newInstance(),true);
    }

    private void openCheckoutRequests(View view) {
        drawerLayout.closeDrawer(binding.drawerMenu.getRoot());
        replaceFragmentWithArgs(R.id.container,MyPublishedProductFragment.newInstance(),true);
    }

    private void showBuyAccountDialog(View view) {
        drawerLayout.closeDrawer(binding.drawerMenu.getRoot());
        BuyAccountDialog buyAccountDialog =new BuyAccountDialog(this,R.style.SheetDialog);
        buyAccountDialog.show();
    }

    private void openCart(View view) {
        drawerLayout.closeDrawer(binding.drawerMenu.getRoot());
        replaceFragmentWithArgs(R.id.container, CartFragment.newInstance(), true);
    }
    private void openProducerList(View view) {
        replaceFragmentWithArgs(R.id.container, ProducerListFragment.newInstance(), true);
    }

    private void onCartClick(View view) {
        replaceFragmentWithArgs(R.id.container, CartFragment.newInstance(), true);
    }

    private void onMenuClick(View view) {
        drawerLayout.openDrawer(binding.drawerMenu.getRoot(),true);
    }

    private void openSearchFragment(View view) {
        // Places the search bar one full root-view width to the left, then slides it to x = 0
        // while the main app bar slides out; onSearchCloseClick reverses both moves.
        binding.searchAppBarLayout.setX(-binding.searchAppBarLayout.getRootView().getWidth());
        AnimHelper.slideOut(binding.appBarLayout, null);
        AnimHelper.slideToX(binding.searchAppBarLayout, 0, null);
        ProductSearchFragment fragment = ProductSearchFragment.newInstance();
        replaceFragmentWithArgs(R.id.container, fragment, true);
        // The fragment is bound to the toolbar's search field after it is created and placed, so
        // it receives text typed there.
        fragment.bindSearchInput(binding.toolbarSearch.searchInput);
    }

    private void showRulesDialog(View view) {
        drawerLayout.closeDrawer(binding.drawerMenu.getRoot());
        RulesDialog dialog = new RulesDialog(this,R.style.SheetDialog);
        dialog.show();
    }

    private void clearAnimatingFlag() {
        titleAnimating = false;
    }

    private void animateTitleBackIn() {
        AnimHelper.animateTiltThen(binding.toolbar.txtTitle, -0.5f, 200, () -> clearAnimatingFlag());
    }

    private void onTitleClick(View view) {
        // Taps are ignored until the two-step tilt (0.5f over 100, then -0.5f over 200 in
        // animateTitleBackIn) ends and clearAnimatingFlag runs.
        if (!titleAnimating) {
            titleAnimating = true;
            AnimHelper.animateTiltThen(binding.toolbar.txtTitle, 0.5f, 100, () -> animateTitleBackIn());
        }
    }

    private void onSearchCloseClick(View view) {
        // Clears the query and hides the keyboard, slides the app bar found by R.id.appbar back to
        // x = 0 and the search bar off to the left, then shows StoreFragment again.
        binding.toolbarSearch.searchInput.getText().clear();
        AppUtils.hideKeyboard(MainActivity.this);
        AnimHelper.slideToX(findViewById(R.id.appbar), 0, null);
        AnimHelper.slideToX(binding.searchAppBarLayout, -binding.searchAppBarLayout.getRootView().getWidth(), null);
        replaceFragment(R.id.container, StoreFragment.newInstance());
    }

    private void showWalletChargeSheet(View view) {
        drawerLayout.closeDrawer(binding.drawerMenu.getRoot());
        WalletChargeSheet walletSheet = new WalletChargeSheet(this, R.style.SheetDialog);
        walletSheet.show();
    }

    @Override
    public void onBackPressed() {
        // With fragments on the back stack, back pops one and reports a null fragment to the
        // listener, which restores the default title and toolbar elevation.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            if (fragmentListener != null)
                fragmentListener.onFragmentShown(null);
        } else {
            // The first press only shows a toast, and a second press before that press's 2000 ms
            // reset reaches super.onBackPressed. Presses at 0 ms and 1500 ms exit; presses at 0 ms
            // and 2100 ms show the toast twice.
            backPressCount++;
            if (backPressCount == 1) {
                Toast.makeText(this, "برای خروج دکمه بازگشت را فشار دهید", Toast.LENGTH_SHORT).show();
            } else {
                super.onBackPressed();
            }
            new Handler().postDelayed(() -> resetBackPressCount(), 2000);
        }


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkForUpdate();
    }

    @Override
    protected void loadData() {
        handleDeepLink();
        // Registering as fragmentListener is what lets onBackPressed call onFragmentShown.
        fragmentListener=this;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setupListeners() {
        binding.drawerMenu.bottomLayout.setOnClickListener(view -> showRulesDialog(view));
        binding.drawerMenu.detailLayout.setOnClickListener(view -> openEditUserInfo(view));
        binding.ivSupport.setOnTouchListener((view, motionEvent) -> onSupportTouch(view, motionEvent));
        binding.ivSupport.setOnClickListener(view -> onSupportClick(view));
        binding.drawerMenu.statusLayout.setOnClickListener(view -> showDonateSheet(view));
        binding.drawerMenu.extraLayout.setOnClickListener(view -> onTelegramClick(view));
        binding.drawerMenu.infoLayout.setOnClickListener(view -> showAboutDialog(view));
        binding.drawerMenu.tagLayout.setOnClickListener(view -> onLogoutClick(view));
        binding.drawerMenu.ratingLayout.setOnClickListener(view -> openMyPublishedProducts(view));
        binding.drawerMenu.buttonLayout.setOnClickListener(view -> openProductComments(view));
        binding.drawerMenu.badgeLayout.setOnClickListener(view -> openCheckoutRequests(view));
        binding.drawerMenu.priceLayout.setOnClickListener(view -> showBuyAccountDialog(view));
        binding.drawerMenu.actionLayout.setOnClickListener(view -> openCart(view));
        binding.fabCart.setOnClickListener(view -> openProducerList(view));
        binding.toolbar.btnCart.setOnClickListener(view -> onCartClick(view));
        binding.toolbar.btnMenu.setOnClickListener(view -> onMenuClick(view));
        binding.toolbar.btnSearch.setOnClickListener(view -> openSearchFragment(view));
        binding.toolbar.txtTitle.setOnClickListener(view -> onTitleClick(view));
        binding.toolbarSearch.closeButton.setOnClickListener(view -> onSearchCloseClick(view));
        binding.drawerMenu.card.setOnClickListener(view -> showWalletChargeSheet(view));
    }

    @Override
    protected void initComponents() {
        // StoreFragment is the starting content; handleIntentExtras runs last so a ChallengeId
        // extra can replace it.
        replaceFragment(R.id.container, StoreFragment.newInstance());

        AppUtils.setPersianFont(binding.toolbar.txtTitle, getApplicationContext());
        // Starts the automatic title tilt once after a 2000 delay; taps use the separate
        // flag-guarded sequence in onTitleClick.
        AnimHelper.animateAfterDelay(binding.toolbar.txtTitle, 2000, () -> startTitleAnimation());
        setupBottomNavigation();
        showRulesIfNotAccepted();
        handleIntentExtras();
    }

    @Override
    public void onFragmentShown(Fragment fragment) {
        // Sets the app name and the default material action bar elevation for every shown
        // fragment, then drops the elevation to 0 for ProducerDetailFragment and
        // ProductsTabFragment; the null sent from onBackPressed keeps the defaults.
        binding.toolbar.txtTitle.setText(getString(R.string.app_name));
        setToolbarElevation(getResources().getDimension(R.dimen.abc_action_bar_elevation_material));
        if (fragment instanceof ProducerDetailFragment || fragment instanceof ProductsTabFragment) {
            setToolbarElevation(0f);
        }
    }

    /**
     * Static entry point for code that holds a MainActivity and has a login reply; it delegates to
     * parseUserResponse.
     */
    public static void handleLoginResponse(MainActivity activity, String json, String tag) {
        activity.parseUserResponse(json, tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

}
