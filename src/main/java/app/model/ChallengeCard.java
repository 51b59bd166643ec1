/*
 * A challenge-list entry as Gson reads it: the challenge plus two flags, each false when the JSON
 * lacks it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A challenge in the challenge list, with the user's standing in it.
 */
public class ChallengeCard {
    @SerializedName("Challenge")
    private ChallengeData challenge;
    @SerializedName("Optional")
    private boolean optional;
    @SerializedName("Registered")
    private boolean registered;

    public ChallengeData getChallenge() {
        return challenge;
    }

    public void setChallenge(ChallengeData challenge) {
        this.challenge = challenge;
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isRegistered() {
        return registered;
    }

    /**
     * Returns the same object as getChallenge.
     */
    public ChallengeData getChallengeData() {
        return challenge;
    }
}
