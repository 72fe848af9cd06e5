/*
 * Claim requests: full claim, verification code check (pair) and verification code send (single).
 */
package com.synevia.app.efwapp.presenter.idcard;

public interface DeclarationRequester {
    void submitDeclaration(String house, String id, String constraint);
    void submitDeclarationPair(String code, String houseId);
    void submitDeclarationSingle(String houseId);
}
