// Stand-in for the worldCountryData library's Country (not served here): one row of World's country table.
package com.blongho.country_data;

public class Country {
    private final String alpha2;
    private final String name;
    private final String capital;
    private final Currency currency;
    private final int flagResource;

    Country(String alpha2, String name, String capital, Currency currency, int flagResource) {
        this.alpha2 = alpha2;
        this.name = name;
        this.capital = capital;
        this.currency = currency;
        this.flagResource = flagResource;
    }

    /** ISO 3166-1 alpha-2 code in upper case, e.g. "GB". */
    public String getAlpha2() { return alpha2; }

    public String getName() { return name; }

    public String getCapital() { return capital; }

    public Currency getCurrency() { return currency; }

    /** A placeholder drawable: no flag images ship with this stand-in. */
    public int getFlagResource() { return flagResource; }
}
