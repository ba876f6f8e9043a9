// Stand-in for the worldCountryData library's World (not served here): ~50 countries from the table below, placeholder flags.
package com.blongho.country_data;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class World {
    /** The flag every country gets: a framework drawable, so no app resource is needed. */
    private static final int PLACEHOLDER_FLAG = android.R.drawable.ic_menu_mapmode;

    /** alpha2|name|capital|currency code|currency symbol */
    private static final String[] TABLE = {
        "AE|United Arab Emirates|Abu Dhabi|AED|د.إ",
        "AR|Argentina|Buenos Aires|ARS|$",
        "AT|Austria|Vienna|EUR|€",
        "AU|Australia|Canberra|AUD|$",
        "BD|Bangladesh|Dhaka|BDT|৳",
        "BE|Belgium|Brussels|EUR|€",
        "BR|Brazil|Brasília|BRL|R$",
        "CA|Canada|Ottawa|CAD|$",
        "CH|Switzerland|Bern|CHF|Fr",
        "CL|Chile|Santiago|CLP|$",
        "CN|China|Beijing|CNY|¥",
        "CO|Colombia|Bogotá|COP|$",
        "CZ|Czechia|Prague|CZK|Kč",
        "DE|Germany|Berlin|EUR|€",
        "DK|Denmark|Copenhagen|DKK|kr",
        "EG|Egypt|Cairo|EGP|E£",
        "ES|Spain|Madrid|EUR|€",
        "FR|France|Paris|EUR|€",
        "GB|United Kingdom|London|GBP|£",
        "GR|Greece|Athens|EUR|€",
        "HU|Hungary|Budapest|HUF|Ft",
        "ID|Indonesia|Jakarta|IDR|Rp",
        "IE|Ireland|Dublin|EUR|€",
        "IL|Israel|Jerusalem|ILS|₪",
        "IN|India|New Delhi|INR|₹",
        "IT|Italy|Rome|EUR|€",
        "JP|Japan|Tokyo|JPY|¥",
        "KE|Kenya|Nairobi|KES|KSh",
        "KR|South Korea|Seoul|KRW|₩",
        "MA|Morocco|Rabat|MAD|DH",
        "MX|Mexico|Mexico City|MXN|$",
        "MY|Malaysia|Kuala Lumpur|MYR|RM",
        "NG|Nigeria|Abuja|NGN|₦",
        "NL|Netherlands|Amsterdam|EUR|€",
        "NO|Norway|Oslo|NOK|kr",
        "NZ|New Zealand|Wellington|NZD|$",
        "PE|Peru|Lima|PEN|S/",
        "PH|Philippines|Manila|PHP|₱",
        "PK|Pakistan|Islamabad|PKR|₨",
        "PL|Poland|Warsaw|PLN|zł",
        "PT|Portugal|Lisbon|EUR|€",
        "QA|Qatar|Doha|QAR|QR",
        "RU|Russia|Moscow|RUB|₽",
        "SA|Saudi Arabia|Riyadh|SAR|SR",
        "SE|Sweden|Stockholm|SEK|kr",
        "SG|Singapore|Singapore|SGD|$",
        "TH|Thailand|Bangkok|THB|฿",
        "TR|Turkey|Ankara|TRY|₺",
        "UA|Ukraine|Kyiv|UAH|₴",
        "US|United States|Washington|USD|$",
        "VN|Vietnam|Hanoi|VND|₫",
        "ZA|South Africa|Pretoria|ZAR|R",
    };

    private static List<Country> countries;

    private World() {}

    /** Builds the country list once; the context is not needed by the built-in table. */
    public static synchronized void init(Context context) {
        if (countries != null) return;
        List<Country> list = new ArrayList<>();
        for (String row : TABLE) {
            String[] f = row.split("\\|", -1);
            list.add(new Country(f[0], f[1], f[2], new Currency(f[3], f[4]), PLACEHOLDER_FLAG));
        }
        Collections.sort(list, (a, b) -> a.getName().compareTo(b.getName()));
        countries = Collections.unmodifiableList(list);
    }

    /** A new, modifiable list (sorted by name) on every call, so callers may sort it. */
    public static List<Country> getAllCountries() {
        if (countries == null) init(null);
        return new ArrayList<>(countries);
    }
}
