// Stand-in for the worldCountryData library's Currency (not served here): a country's currency code, name and symbol.
package com.blongho.country_data;

public class Currency {
    private final String code;
    private final String name;
    private final String symbol;

    Currency(String code, String name, String symbol) {
        this.code = code;
        this.name = name;
        this.symbol = symbol;
    }

    public String getCode() { return code; }

    public String getName() { return name; }

    public String getSymbol() { return symbol; }

    @Override
    public String toString() { return code; }
}
