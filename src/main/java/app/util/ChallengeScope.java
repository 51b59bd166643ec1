/*
 * Lists three scopes of challenge, with no attached data.
 */
package app.util;

public enum ChallengeScope {
    Challenge,
    UserChallenge,
    MyChallenge
}
