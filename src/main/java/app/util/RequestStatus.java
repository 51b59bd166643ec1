/*
 * Lists the steps of a request in order, each with a Persian label for display.
 */
package app.util;

public enum RequestStatus {
    RequestSubmited("ثبت درخواست"),
    AdminConfirmed("تایید توسط مدیر"),
    Paid("پرداخت انجام شد");
    private String label;
    RequestStatus(String label){
        this.label=label;
    }

    public String getLabel() {
        return label;
    }
}
