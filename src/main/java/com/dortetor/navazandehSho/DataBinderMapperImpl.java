/*
 * Turns Android layout resource ids into data-binding objects for the views this module inflates,
 * and converts tags and BR ids back into names. A static SparseIntArray maps each R.layout id to a
 * local index from 1 to 59. getDataBinder looks up that index, requires the root view to carry a
 * tag, and sends the index to one of two factory methods by range. Each factory method checks the
 * tag against the exact string "layout/<name>_0" and either builds the binding chosen for that
 * case or throws. getLayoutId reads a tag back into a layout id by reflection on R.layout, and
 * convertBrIdToString searches BR's fields for a matching value.
 */
package com.dortetor.navazandehSho;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutBinding;
import app.databinding.AvatarBindingImpl;
import app.databinding.BottomSheetDescBinding;
import app.databinding.BuyAccountBinding;
import app.databinding.CardInfoBinding;
import app.databinding.CardItemBinding;
import databinding.CheckOutDetailBinding;
import app.databinding.CheckoutFormBinding;
import app.databinding.ChallengeCardBinding;
import app.databinding.ChallengeDetailBinding;
import app.databinding.CommentItemBinding;
import app.databinding.ConfirmDialogImplBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.ContainerBinding;
import app.databinding.DeviceIdBinding;
import app.databinding.DownloadItemBinding;
import app.databinding.EditFormBinding;
import app.databinding.FabListBinding;
import app.databinding.FileUploadBinding;
import app.databinding.HomeBinding;
import app.databinding.ImageViewerBindingImpl;
import app.databinding.ImagesBinding;
import app.databinding.ItemCardBinding;
import app.databinding.LoginBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.OnboardingBinding;
import app.databinding.PaymentOptionsBinding;
import app.databinding.PhoneVerifyBinding;
import app.databinding.PriceFormBinding;
import app.databinding.FormBinding;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.ProductFormBinding;
import app.databinding.ProductItemBinding;
import app.databinding.PublishedProductItemBinding;
import app.databinding.ProductListBindingImpl;
import app.databinding.ProfileFragmentBindingImpl;
import app.databinding.ProgressBarBinding;
import app.databinding.ProductsBindingImpl;
import app.databinding.ProgressListBindingImpl;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerFabBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.SwipeListBinding;
import app.databinding.RecyclerProgressBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchBinding;
import app.databinding.SimpleCardBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.SimpleLayoutBindingImpl;
import app.databinding.SplashScreenBinding;
import app.databinding.TabListBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabsBindingImpl;
import app.databinding.TabsContainerBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.MainToolbarBindingImpl;
import app.databinding.TransactionStatusBindingImpl;
import app.databinding.VoteBinding;

/**
 * Holds no instance state: the only shared data is the static lookup table, filled once when the
 * class initializes, so any number of instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices run without gaps from 1 to 59, and 0 is never used, because SparseIntArray.get
     * returns 0 for a missing key and every caller reads 0 as "not a layout of this table". A new
     * layout needs the next free number, a put in the static block, and a case in the factory
     * method whose range (n - 1) / 50 selects.
     */
    private static final int LAYOUT_ACTIVITYCREATEPRODUCT = 1;

    private static final int LAYOUT_ACTIVITYEDITUSERINFO = 2;

    private static final int LAYOUT_ACTIVITYIMAGEFULLSCREEN = 3;

    private static final int LAYOUT_ACTIVITYLOGIN = 4;

    private static final int LAYOUT_ACTIVITYMAIN = 5;

    private static final int LAYOUT_ACTIVITYPRODUCT = 6;

    private static final int LAYOUT_ACTIVITYREGISTER = 7;

    private static final int LAYOUT_ACTIVITYSPLASH = 8;

    private static final int LAYOUT_ACTIVITYSTEPPERWIZARDCOLOR = 9;

    private static final int LAYOUT_ACTIVITYVERIFICATION = 10;

    private static final int LAYOUT_DIALOGABOUT = 11;

    private static final int LAYOUT_DIALOGBUYACCOUNT = 12;

    private static final int LAYOUT_DIALOGCHECKOUTDETAIL = 13;

    private static final int LAYOUT_DIALOGPAYMENTRESULT = 14;

    private static final int LAYOUT_DIALOGPINCODEHELP = 15;

    private static final int LAYOUT_DIALOGRULES = 16;

    private static final int LAYOUT_DIALOGSENDCHALLENGEFILE = 17;

    private static final int LAYOUT_DRAWERMENU = 18;

    private static final int LAYOUT_FRAGMENTCART = 19;

    private static final int LAYOUT_FRAGMENTCHALLENGE = 20;

    private static final int LAYOUT_FRAGMENTCOMMENT = 21;

    private static final int LAYOUT_FRAGMENTMYPRODUCT = 22;

    private static final int LAYOUT_FRAGMENTMYPUBLISHEDPRODUCT = 23;

    private static final int LAYOUT_FRAGMENTPRODUCERCOMMENTS = 24;

    private static final int LAYOUT_FRAGMENTPRODUCERDETAIL = 25;

    private static final int LAYOUT_FRAGMENTPRODUCERLIST = 26;

    private static final int LAYOUT_FRAGMENTPRODUCERPRODUCTSCOMMENT = 27;

    private static final int LAYOUT_FRAGMENTPRODUCT = 28;

    private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 29;

    private static final int LAYOUT_FRAGMENTPRODUCTSEARCH = 30;

    private static final int LAYOUT_FRAGMENTPRODUCTSTAB = 31;

    private static final int LAYOUT_FRAGMENTSTORE = 32;

    private static final int LAYOUT_ITEMCART = 33;

    private static final int LAYOUT_ITEMCHALLENGE = 34;

    private static final int LAYOUT_ITEMCHECKOUT = 35;

    private static final int LAYOUT_ITEMCHECKOUTDETAIL = 36;

    private static final int LAYOUT_ITEMCOMMENT = 37;

    private static final int LAYOUT_ITEMMYPRODUCTS = 38;

    private static final int LAYOUT_ITEMMYPUBLISHEDPRODUCTS = 39;

    private static final int LAYOUT_ITEMNEWPRODUCTS = 40;

    private static final int LAYOUT_ITEMPRODUCER = 41;

    private static final int LAYOUT_ITEMPRODUCERPRODUCTSCOMMENT = 42;

    private static final int LAYOUT_ITEMUSERCHALLENGE = 43;

    private static final int LAYOUT_NOITEM = 44;

    private static final int LAYOUT_NOITEMCART = 45;

    private static final int LAYOUT_NOITEMCHALLENGE = 46;

    private static final int LAYOUT_NOITEMMYPRODUCT = 47;

    private static final int LAYOUT_NOITEMPRODUCT = 48;

    private static final int LAYOUT_PROGRESSBAR = 49;

    /**
     * Index 50 is the last one the dispatch sends to createBindingGroupOne, since (50 - 1) / 50 =
     * 0.
     */
    private static final int LAYOUT_SHEETCARTCONFIRM = 50;

    /**
     * Index 51 is the first one sent to createBindingGroupTwo, since (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_SHEETDONATE = 51;

    private static final int LAYOUT_SHEETGETPINCODE = 52;

    private static final int LAYOUT_SHEETSENDCOMMENT = 53;

    private static final int LAYOUT_SHEETWALLETCHARGE = 54;

    private static final int LAYOUT_TABLAYOUT = 55;

    private static final int LAYOUT_TOOLBAR = 56;

    private static final int LAYOUT_TOOLBAR2 = 57;

    private static final int LAYOUT_TOOLBARDONE = 58;

    /**
     * The highest index is 59, which matches the initial capacity given to the lookup table below.
     */
    private static final int LAYOUT_TOOLBARSEARCH = 59;

    /**
     * Keys are R.layout resource ids and values are the local indices above. The capacity of 59 is
     * only a starting size, so more entries would still fit, with the array growing as needed.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(59);

    static {
        // Each of the 59 LAYOUT constants is stored exactly once here. The table relies on the
        // R.layout ids being distinct, because a second put with the same key would overwrite the
        // first index and leave that layout unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_product, LAYOUT_ACTIVITYCREATEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_full_screen, LAYOUT_ACTIVITYIMAGEFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stepper_wizard_color, LAYOUT_ACTIVITYSTEPPERWIZARDCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_about, LAYOUT_DIALOGABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_account, LAYOUT_DIALOGBUYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_out_detail, LAYOUT_DIALOGCHECKOUTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_result, LAYOUT_DIALOGPAYMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin_code_help, LAYOUT_DIALOGPINCODEHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rules, LAYOUT_DIALOGRULES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_challenge_file, LAYOUT_DIALOGSENDCHALLENGEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_menu, LAYOUT_DRAWERMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge, LAYOUT_FRAGMENTCHALLENGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_product, LAYOUT_FRAGMENTMYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_published_product, LAYOUT_FRAGMENTMYPUBLISHEDPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_producer_comments, LAYOUT_FRAGMENTPRODUCERCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_producer_detail, LAYOUT_FRAGMENTPRODUCERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_producer_list, LAYOUT_FRAGMENTPRODUCERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_producer_products_comment, LAYOUT_FRAGMENTPRODUCERPRODUCTSCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search, LAYOUT_FRAGMENTPRODUCTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_tab, LAYOUT_FRAGMENTPRODUCTSTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge, LAYOUT_ITEMCHALLENGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_out, LAYOUT_ITEMCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_out_detail, LAYOUT_ITEMCHECKOUTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_products, LAYOUT_ITEMMYPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_published_products, LAYOUT_ITEMMYPUBLISHEDPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_products, LAYOUT_ITEMNEWPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_producer, LAYOUT_ITEMPRODUCER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_producer_products_comment, LAYOUT_ITEMPRODUCERPRODUCTSCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_challenge, LAYOUT_ITEMUSERCHALLENGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_item, LAYOUT_NOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_item_cart, LAYOUT_NOITEMCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_item_challenge, LAYOUT_NOITEMCHALLENGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_item_my_product, LAYOUT_NOITEMMYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_item_product, LAYOUT_NOITEMPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_cart_confirm, LAYOUT_SHEETCARTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_donate, LAYOUT_SHEETDONATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_get_pin_code, LAYOUT_SHEETGETPINCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_send_comment, LAYOUT_SHEETSENDCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_wallet_charge, LAYOUT_SHEETWALLETCHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout, LAYOUT_TABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar2, LAYOUT_TOOLBAR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_done, LAYOUT_TOOLBARDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search, LAYOUT_TOOLBARSEARCH);
    }

    /**
     * Returns a new list on every call, holding fresh instances of two other mappers: the base
     * adapters mapper from the data binding library and the mapper of the bindingrecycleradapter
     * package. This class does not chain them itself; it only hands them to the caller.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dortetor.bindingrecycleradapter.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the layout id a root tag such as "layout/toolbar_0" names, or 0 when the tag names no
     * layout of this table.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects the tag before any reflection when it is null, lacks the "layout/" prefix or
        // does not end in "_0". For example "layout/toolbar_1" returns 0 here. Because "/" and "_"
        // differ, a tag that passes both checks has at least 9 characters, so the substring below
        // never ends before it starts.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Cuts the 7-character prefix and the 2-character suffix and reads the public static
            // int field of that name from R.layout. For "layout/toolbar_0" (length 16),
            // substring(7, 14) gives "toolbar". For "layout/_0" the name is empty, getField
            // throws, and the catch below returns 0.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A name that R.layout declares but that has no entry in the lookup table gets 0 from
            // get, so only layouts this mapper can build are reported back.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A missing field or a failed read both come back as 0, the same answer as a malformed
            // tag, so callers never see the exception.
            return 0;
        }
    }

    /**
     * Returns the name BR gives a variable or property id, or null for an id BR does not declare.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Scans every public field of BR in turn and returns the first whose int value equals
        // localId. Class.getFields does not promise an order, so if two fields shared a value, the
        // name returned would not be fixed.
        for (java.lang.reflect.Field field : BR.class.getFields()) {
            try {
                if (field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An access failure on one field ends the whole search with null, without going on
                // to check the remaining fields.
                return null;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in the table gives 0, which skips the tag check and the dispatch and
        // goes straight to the null at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A missing tag is an error, not a soft null,
            // because the factory methods need it to confirm which layout the view came from.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 per factory method.
            switch((localizedLayoutId - 1) / 50) {
                // Subtracting 1 before dividing keeps index 50 in the first group: 50 gives 49 /
                // 50 = 0, while 51 gives 50 / 50 = 1 and 59 gives 58 / 50 = 1. With 59 indices,
                // only cases 0 and 1 can occur. An index of 101 or more would match no case and
                // fall through to null.
                case 0:
                 {
                    return createBindingGroupOne(component, view, localizedLayoutId, tag);
                }
                case 1:
                 {
                    return createBindingGroupTwo(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unknown layout id, or for an index whose group has no case in the switch.
        return null;
    }

    /**
     * Handles a binding spread over several root views, and checks only the first view's tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        // No layout in this table has a case for a multi-root binding, so even a known layout with
        // a tag ends at the null below. The tag check still makes a known layout with an untagged
        // first view throw.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Covers indices 1 to 50, and each of them has its own case. Each case compares the tag as the
     * argument of a string literal's equals, so a tag that is not a String simply fails to match.
     * A match builds the binding class tied to that case. A mismatch throws
     * IllegalArgumentException that quotes the received tag.
     */
    private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // The tag must equal the exact expected string, with no prefix or pattern matching. For
        // index 4 the tag "layout/activity_login_0" yields a LoginBinding, and any other tag
        // throws.
        switch(localizedLayoutId) {
            // Layout activity_create_product is bound through ProductFormBinding. The binding
            // class in each case is fixed by this switch, not worked out from the layout's name.
            case  LAYOUT_ACTIVITYCREATEPRODUCT: {
                if ("layout/activity_create_product_0".equals(tag)) {
                    return new ProductFormBinding(component, view);
                }
                // Throws instead of returning null, so a view whose tag disagrees with the
                // requested layout id fails at once and is not bound to the wrong class.
                throw new IllegalArgumentException("The tag for activity_create_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITUSERINFO: {
                if ("layout/activity_edit_user_info_0".equals(tag)) {
                    return new CheckoutFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGEFULLSCREEN: {
                if ("layout/activity_image_full_screen_0".equals(tag)) {
                    return new ImageViewerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_full_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRODUCT: {
                if ("layout/activity_product_0".equals(tag)) {
                    return new TabsContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new EditFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTEPPERWIZARDCOLOR: {
                if ("layout/activity_stepper_wizard_color_0".equals(tag)) {
                    return new OnboardingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_stepper_wizard_color is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVERIFICATION: {
                if ("layout/activity_verification_0".equals(tag)) {
                    return new PhoneVerifyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGABOUT: {
                if ("layout/dialog_about_0".equals(tag)) {
                    return new AboutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_about is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBUYACCOUNT: {
                if ("layout/dialog_buy_account_0".equals(tag)) {
                    return new BuyAccountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_buy_account is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCHECKOUTDETAIL: {
                if ("layout/dialog_check_out_detail_0".equals(tag)) {
                    // CheckOutDetailBinding is the only binding in this file imported from the
                    // databinding package instead of app.databinding.
                    return new CheckOutDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_check_out_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPAYMENTRESULT: {
                if ("layout/dialog_payment_result_0".equals(tag)) {
                    return new TransactionStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_payment_result is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPINCODEHELP: {
                if ("layout/dialog_pin_code_help_0".equals(tag)) {
                    return new ImagesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pin_code_help is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRULES: {
                if ("layout/dialog_rules_0".equals(tag)) {
                    return new SimpleCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rules is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSENDCHALLENGEFILE: {
                if ("layout/dialog_send_challenge_file_0".equals(tag)) {
                    return new FileUploadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_send_challenge_file is invalid. Received: " + tag);
            }
            case  LAYOUT_DRAWERMENU: {
                if ("layout/drawer_menu_0".equals(tag)) {
                    return new ProfileFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for drawer_menu is invalid. Received: " + tag);
            }
            // Layout fragment_cart, index 19, is bound through ProductsBindingImpl.
            case  LAYOUT_FRAGMENTCART: {
                if ("layout/fragment_cart_0".equals(tag)) {
                    return new ProductsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHALLENGE: {
                if ("layout/fragment_challenge_0".equals(tag)) {
                    return new SwipeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMMENT: {
                if ("layout/fragment_comment_0".equals(tag)) {
                    return new RecyclerFabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYPRODUCT: {
                if ("layout/fragment_my_product_0".equals(tag)) {
                    return new RecyclerProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_product is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYPUBLISHEDPRODUCT: {
                if ("layout/fragment_my_published_product_0".equals(tag)) {
                    return new FabListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_published_product is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCERCOMMENTS: {
                if ("layout/fragment_producer_comments_0".equals(tag)) {
                    return new TabListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_producer_comments is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCERDETAIL: {
                if ("layout/fragment_producer_detail_0".equals(tag)) {
                    return new TabPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_producer_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCERLIST: {
                if ("layout/fragment_producer_list_0".equals(tag)) {
                    return new SearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_producer_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCERPRODUCTSCOMMENT: {
                if ("layout/fragment_producer_products_comment_0".equals(tag)) {
                    return new ProgressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_producer_products_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCT: {
                if ("layout/fragment_product_0".equals(tag)) {
                    return new RecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
                if ("layout/fragment_product_detail_0".equals(tag)) {
                    return new ProductDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCTSEARCH: {
                if ("layout/fragment_product_search_0".equals(tag)) {
                    return new RecyclerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCTSTAB: {
                if ("layout/fragment_products_tab_0".equals(tag)) {
                    return new ProductListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_products_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTORE: {
                if ("layout/fragment_store_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
            }
            // The item_ layouts start at index 33 and, like the rest of this group, use the same
            // check-then-construct pattern.
            case  LAYOUT_ITEMCART: {
                if ("layout/item_cart_0".equals(tag)) {
                    return new CardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHALLENGE: {
                if ("layout/item_challenge_0".equals(tag)) {
                    return new ChallengeCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_challenge is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKOUT: {
                if ("layout/item_check_out_0".equals(tag)) {
                    return new ChallengeDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_check_out is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHECKOUTDETAIL: {
                if ("layout/item_check_out_detail_0".equals(tag)) {
                    return new CardInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_check_out_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMMENT: {
                if ("layout/item_comment_0".equals(tag)) {
                    return new CommentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYPRODUCTS: {
                if ("layout/item_my_products_0".equals(tag)) {
                    return new DownloadItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_products is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYPUBLISHEDPRODUCTS: {
                if ("layout/item_my_published_products_0".equals(tag)) {
                    return new PublishedProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_published_products is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEWPRODUCTS: {
                if ("layout/item_new_products_0".equals(tag)) {
                    return new AvatarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_products is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPRODUCER: {
                if ("layout/item_producer_0".equals(tag)) {
                    return new ProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_producer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPRODUCERPRODUCTSCOMMENT: {
                if ("layout/item_producer_products_comment_0".equals(tag)) {
                    return new ItemCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_producer_products_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERCHALLENGE: {
                if ("layout/item_user_challenge_0".equals(tag)) {
                    return new VoteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_challenge is invalid. Received: " + tag);
            }
            // The no_item layouts, indices 44 to 48, each have their own binding class even though
            // they are similar, so each needs its own case.
            case  LAYOUT_NOITEM: {
                if ("layout/no_item_0".equals(tag)) {
                    return new SimpleLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for no_item is invalid. Received: " + tag);
            }
            case  LAYOUT_NOITEMCART: {
                if ("layout/no_item_cart_0".equals(tag)) {
                    return new RootLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for no_item_cart is invalid. Received: " + tag);
            }
            case  LAYOUT_NOITEMCHALLENGE: {
                if ("layout/no_item_challenge_0".equals(tag)) {
                    return new ConstraintRootBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for no_item_challenge is invalid. Received: " + tag);
            }
            case  LAYOUT_NOITEMMYPRODUCT: {
                if ("layout/no_item_my_product_0".equals(tag)) {
                    return new SimpleContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for no_item_my_product is invalid. Received: " + tag);
            }
            case  LAYOUT_NOITEMPRODUCT: {
                if ("layout/no_item_product_0".equals(tag)) {
                    return new ContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for no_item_product is invalid. Received: " + tag);
            }
            case  LAYOUT_PROGRESSBAR: {
                if ("layout/progress_bar_0".equals(tag)) {
                    return new ProgressBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
            }
            // Index 50 is the last case this method can receive from the dispatch in
            // getDataBinder.
            case  LAYOUT_SHEETCARTCONFIRM: {
                if ("layout/sheet_cart_confirm_0".equals(tag)) {
                    return new PaymentOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sheet_cart_confirm is invalid. Received: " + tag);
            }
        }
        // Reached only for an index in the range 1 to 50 that has no case above. With all 50
        // present, the current table never gets here, but a new index added to this range without
        // a case would come back as null and not throw.
        return null;
    }

    /**
     * Covers indices 51 to 59, the ones getDataBinder sends here because (index - 1) / 50 equals
     * 1. It follows the same exact-tag rule as the first group.
     */
    private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 51, sheet_donate, is the first case of this group and is bound through
            // FormBinding.
            case  LAYOUT_SHEETDONATE: {
                if ("layout/sheet_donate_0".equals(tag)) {
                    return new FormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sheet_donate is invalid. Received: " + tag);
            }
            case  LAYOUT_SHEETGETPINCODE: {
                if ("layout/sheet_get_pin_code_0".equals(tag)) {
                    return new DeviceIdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sheet_get_pin_code is invalid. Received: " + tag);
            }
            case  LAYOUT_SHEETSENDCOMMENT: {
                if ("layout/sheet_send_comment_0".equals(tag)) {
                    return new BottomSheetDescBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sheet_send_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_SHEETWALLETCHARGE: {
                if ("layout/sheet_wallet_charge_0".equals(tag)) {
                    return new PriceFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sheet_wallet_charge is invalid. Received: " + tag);
            }
            case  LAYOUT_TABLAYOUT: {
                if ("layout/tab_layout_0".equals(tag)) {
                    return new TabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
            }
            // The exact comparison keeps "layout/toolbar_0" and "layout/toolbar2_0" apart, so a
            // toolbar2 view given the toolbar index throws and does not get a
            // MainToolbarBindingImpl.
            case  LAYOUT_TOOLBAR: {
                if ("layout/toolbar_0".equals(tag)) {
                    return new MainToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            }
            // Index 57 belongs to toolbar2 and builds a ToolbarBinding, which differs from the
            // class used for toolbar at index 56.
            case  LAYOUT_TOOLBAR2: {
                if ("layout/toolbar2_0".equals(tag)) {
                    return new ToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar2 is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARDONE: {
                if ("layout/toolbar_done_0".equals(tag)) {
                    return new ConfirmDialogImplBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_done is invalid. Received: " + tag);
            }
            // Index 59, the highest in the table, is the last case. Adding index 60 means adding a
            // case after this one, because (60 - 1) / 50 still selects this method.
            case  LAYOUT_TOOLBARSEARCH: {
                if ("layout/toolbar_search_0".equals(tag)) {
                    return new SearchBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
            }
        }
        // Like the end of the first group, this is reached only for an index in the range 51 to
        // 100 that has no case above.
        return null;
    }
}
