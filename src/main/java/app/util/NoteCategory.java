/*
 * Lists note categories, each with a Persian label and a display order from 0 to 6 that follows
 * declaration order.
 */
package app.util;

public enum NoteCategory {
    Set("ست",0),Note("نت",1),
    Theme("پوسته",2),Instrument("ساز",3),
    Learning("آموزشی",4) ,Rhythms("ریتم",5),
    Others("سایر",6);

    private final String label;
    private final Integer order;

    NoteCategory(String label, Integer order) {
        this.label = label;
        this.order = order;
    }

    public String getLabel() {
        return label;
    }
    public Integer getOrder() {
        return order;
    }
}
