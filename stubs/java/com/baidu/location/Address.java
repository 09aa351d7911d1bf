// Stand-in for the Baidu location SDK's Address (the SDK is served by no registry here): a small
// replacement written from this app's calls, holding the address part the app reads.
package com.baidu.location;

public final class Address {

    /** 乡镇 */
    public final String town;

    Address(String town) {
        this.town = town;
    }
}
