package app.util;

/**
 * Prices as shown to the user: thousand separators, and the Toman currency name.
 */
public class PriceFormatter {

    /**
     * e.g. "1250000" gives "1,250,000"; text that is not a number is returned as is.
     */
    public static String formatThousands(String number) {
        return AppUtils.formatPrice(number);
    }

    /**
     * e.g. "1250000" gives "1,250,000 تومان".
     */
    public static String formatPriceWithCurrency(String price) {
        return AppUtils.formatPriceToman(price);
    }
}
