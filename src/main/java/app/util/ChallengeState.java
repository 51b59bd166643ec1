/*
 * Lists the three review states of a challenge, each with a fixed Persian label for display.
 */
package app.util;

public enum ChallengeState {
    Pending("درانتظار تایید"),
    Rejected("رد شده"),
    Accepted("تایید شده");
    private String label;

    ChallengeState(String label) {
        this.label=label;
    }

    public String getLabel() {
        return label;
    }
}
