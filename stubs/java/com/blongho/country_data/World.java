// Stand-in for the worldCountryData library's World (not served here): ~50 countries from the table below, placeholder flags.
package com.blongho.country_data;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class World {
    /** The flag every country gets: a framework drawable, so no app resource is needed. */
    private static final int PLACEHOLDER_FLAG = android.R.drawable.ic_menu_mapmode;

    /** alpha2|alpha3|name|capital|currency code|currency name|currency symbol */
    private static final String[] TABLE = {
        "AE|ARE|United Arab Emirates|Abu Dhabi|AED|UAE dirham|د.إ",
        "AR|ARG|Argentina|Buenos Aires|ARS|Argentine peso|$",
        "AT|AUT|Austria|Vienna|EUR|Euro|€",
        "AU|AUS|Australia|Canberra|AUD|Australian dollar|$",
        "BD|BGD|Bangladesh|Dhaka|BDT|Bangladeshi taka|৳",
        "BE|BEL|Belgium|Brussels|EUR|Euro|€",
        "BR|BRA|Brazil|Brasília|BRL|Brazilian real|R$",
        "CA|CAN|Canada|Ottawa|CAD|Canadian dollar|$",
        "CH|CHE|Switzerland|Bern|CHF|Swiss franc|Fr",
        "CL|CHL|Chile|Santiago|CLP|Chilean peso|$",
        "CN|CHN|China|Beijing|CNY|Chinese yuan|¥",
        "CO|COL|Colombia|Bogotá|COP|Colombian peso|$",
        "CZ|CZE|Czechia|Prague|CZK|Czech koruna|Kč",
        "DE|DEU|Germany|Berlin|EUR|Euro|€",
        "DK|DNK|Denmark|Copenhagen|DKK|Danish krone|kr",
        "EG|EGY|Egypt|Cairo|EGP|Egyptian pound|E£",
        "ES|ESP|Spain|Madrid|EUR|Euro|€",
        "FR|FRA|France|Paris|EUR|Euro|€",
        "GB|GBR|United Kingdom|London|GBP|British pound|£",
        "GR|GRC|Greece|Athens|EUR|Euro|€",
        "HU|HUN|Hungary|Budapest|HUF|Hungarian forint|Ft",
        "ID|IDN|Indonesia|Jakarta|IDR|Indonesian rupiah|Rp",
        "IE|IRL|Ireland|Dublin|EUR|Euro|€",
        "IL|ISR|Israel|Jerusalem|ILS|Israeli new shekel|₪",
        "IN|IND|India|New Delhi|INR|Indian rupee|₹",
        "IT|ITA|Italy|Rome|EUR|Euro|€",
        "JP|JPN|Japan|Tokyo|JPY|Japanese yen|¥",
        "KE|KEN|Kenya|Nairobi|KES|Kenyan shilling|KSh",
        "KR|KOR|South Korea|Seoul|KRW|South Korean won|₩",
        "MA|MAR|Morocco|Rabat|MAD|Moroccan dirham|DH",
        "MX|MEX|Mexico|Mexico City|MXN|Mexican peso|$",
        "MY|MYS|Malaysia|Kuala Lumpur|MYR|Malaysian ringgit|RM",
        "NG|NGA|Nigeria|Abuja|NGN|Nigerian naira|₦",
        "NL|NLD|Netherlands|Amsterdam|EUR|Euro|€",
        "NO|NOR|Norway|Oslo|NOK|Norwegian krone|kr",
        "NZ|NZL|New Zealand|Wellington|NZD|New Zealand dollar|$",
        "PE|PER|Peru|Lima|PEN|Peruvian sol|S/",
        "PH|PHL|Philippines|Manila|PHP|Philippine peso|₱",
        "PK|PAK|Pakistan|Islamabad|PKR|Pakistani rupee|₨",
        "PL|POL|Poland|Warsaw|PLN|Polish złoty|zł",
        "PT|PRT|Portugal|Lisbon|EUR|Euro|€",
        "QA|QAT|Qatar|Doha|QAR|Qatari riyal|QR",
        "RU|RUS|Russia|Moscow|RUB|Russian ruble|₽",
        "SA|SAU|Saudi Arabia|Riyadh|SAR|Saudi riyal|SR",
        "SE|SWE|Sweden|Stockholm|SEK|Swedish krona|kr",
        "SG|SGP|Singapore|Singapore|SGD|Singapore dollar|$",
        "TH|THA|Thailand|Bangkok|THB|Thai baht|฿",
        "TR|TUR|Turkey|Ankara|TRY|Turkish lira|₺",
        "UA|UKR|Ukraine|Kyiv|UAH|Ukrainian hryvnia|₴",
        "US|USA|United States|Washington|USD|United States dollar|$",
        "VN|VNM|Vietnam|Hanoi|VND|Vietnamese đồng|₫",
        "ZA|ZAF|South Africa|Pretoria|ZAR|South African rand|R",
    };

    private static List<Country> countries;

    private World() {}

    /** Builds the country list once; the context is not needed by the built-in table. */
    public static synchronized void init(Context context) {
        if (countries != null) return;
        List<Country> list = new ArrayList<>();
        for (String row : TABLE) {
            String[] f = row.split("\\|", -1);
            list.add(new Country(f[0], f[1], f[2], f[3], new Currency(f[4], f[5], f[6]), PLACEHOLDER_FLAG));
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
