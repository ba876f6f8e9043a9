// Stand-in for the worldCountryData library's Currency (not served here): a country's currency code and symbol.
package com.blongho.country_data;

public class Currency {
    private final String code;
    private final String symbol;

    Currency(String code, String symbol) {
        this.code = code;
        this.symbol = symbol;
    }

    public String getCode() { return code; }

    public String getSymbol() { return symbol; }
}
