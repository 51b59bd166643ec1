/*
 * Lists five transaction kinds, declared with integer codes 0 to 4 that the constructor does not
 * keep.
 */
package app.util;

public enum TransactionType {
    Product(0),
    Challenge(1),
    Account(2),
    WalletCharge(3),
    Donate(4),
    ;
    TransactionType(int code) {
    }
}
