/*
 * Lists list sort choices with integer values 0 to 2. The label argument is accepted but not
 * stored.
 */
package app.util;

public enum SortOrder {

    Newest("جدیدترین",0),
    Cheapest("ارزان ترین",1),
    MostPopular("محبوب ترین",2);

    SortOrder(String label,Integer value) {
        this.value=value;
    }

    private final Integer value;

    public Integer getValue() {
        return value;
    }
}
