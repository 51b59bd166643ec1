/*
 * Integer ids, one per bindable variable or property name, that generated bindings and observable
 * models pass to calls such as setVariable and notifyPropertyChanged to say which value changed.
 * They are plain constants shared by every binding of the app.
 */
package com.dortetor.navazandehSho;

/** The ids the data binding compiler would generate for the app's variables and bindable properties. */
public class BR {
    /**
     * Data binding reserves zero to mean every property at once, so notifyPropertyChanged with
     * this id refreshes all bound expressions of the object.
     */
    public static final int _all = 0;
    public static final int loggedIn = 1;
    public static final int progress = 2;
    public static final int cartItem = 3;
    public static final int challenge = 4;
    public static final int checkoutItem = 5;
    public static final int cardItem = 6;
    public static final int comment = 7;
    public static final int body = 8;
    public static final int title = 9;
    public static final int bottomSheet = 10;
    public static final int likeCount = 11;
    public static final int expanded = 12;
    public static final int item = 13;
    public static final int state = 14;
    public static final int headerEnabled = 15;
    public static final int footerEnabled = 16;
    public static final int badgeEnabled = 17;
    public static final int cancelable = 18;
    public static final int dislikeCount = 19;
    public static final int message = 20;
    public static final int producer = 21;
    public static final int product = 22;
    public static final int productItem = 23;
    public static final int amount = 24;
    public static final int status = 25;
    public static final int subtitle = 26;
    public static final int viewModel = 27;
    public static final int user = 27;
    public static final int vote = 28;
    public static final int voteCount = 29;
    public static final int totalBalance = 30;
}
