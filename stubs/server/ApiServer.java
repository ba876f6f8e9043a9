// Stand-in server for the outside web APIs the app calls (see the class comment below).
import com.sun.net.httpserver.*;
import javax.net.ssl.*;
import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.file.*;
import java.security.KeyStore;
import java.text.Normalizer;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;
import java.util.zip.*;
import static java.lang.Math.*;
import static java.nio.charset.StandardCharsets.*;

/**
 * Local stand-in for the web APIs the app calls, chosen by the Host header: aviation-edge flights and
 * timetable, GeoNames search, exchange rates, One Call weather, the translate page and the weather icons.
 * JDK only. Run from the repository root: java stubs/server/ApiServer.java
 * (-Dstub.http=80 -Dstub.https=443 -Dstub.keystore=target/stub-keystore.p12 -Dstub.storepass=changeit).
 * Flights come from the app's seed airports and airlines (src/main/res/raw) plus stubs/server/routes.json.
 */
public class ApiServer {
    static final Path RAW = Path.of("src/main/res/raw"), DIR = Path.of("stubs/server");
    static final String JSON = "application/json; charset=utf-8", XML = "application/xml; charset=utf-8";
    static final String NONE = "{\"error\":\"No Record Found\"}";
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    record Airport(String iata, String icao, double lat, double lon, ZoneId zone, String cc) {}
    record Airline(String iata, String icao, String name, String hub, String cc) {}
    record Route(Airline al, String num, Airport dep, Airport arr, LocalTime time, int dur) {
        String iata() { return al.iata + num; }
    }
    record Leg(Route r, Instant dep, Instant arr, int delay) {
        Instant eDep() { return dep.plusSeconds(delay * 60L); }
        Instant eArr() { return arr.plusSeconds(delay * 60L); }
        String state(Instant now) { return now.isBefore(eDep()) ? "scheduled" : now.isBefore(eArr()) ? "active" : "landed"; }
    }
    record Place(String name, double lat, double lng, String cc) {}

    static final Map<String, Airport> airports = new LinkedHashMap<>();
    static final Map<String, Airline> airlines = new LinkedHashMap<>();
    static final List<Route> routes = new ArrayList<>();
    static final List<Place> places = new ArrayList<>();
    static final Map<String, String> countries = new HashMap<>();
    static Map<String, Object> rates;
    static List<String[]> phrases = new ArrayList<>();
    static List<Map<String, String[]>> dict = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        load();
        int hp = Integer.getInteger("stub.http", 80), sp = Integer.getInteger("stub.https", 443);
        var pool = Executors.newFixedThreadPool(8);
        var http = HttpServer.create(new InetSocketAddress("127.0.0.1", hp), 64);
        var https = HttpsServer.create(new InetSocketAddress("127.0.0.1", sp), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl()));
        for (HttpServer s : List.of(http, https)) { s.createContext("/", ApiServer::handle); s.setExecutor(pool); s.start(); }
        System.out.printf("ApiServer ready: http 127.0.0.1:%d, https 127.0.0.1:%d; %d airports, %d airlines, %d flights, %d places%n",
                hp, sp, airports.size(), airlines.size(), routes.size(), places.size());
    }

    static SSLContext ssl() throws Exception {
        char[] pw = System.getProperty("stub.storepass", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (var in = Files.newInputStream(Path.of(System.getProperty("stub.keystore", "target/stub-keystore.p12")))) { ks.load(in, pw); }
        var kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        var c = SSLContext.getInstance("TLS");
        c.init(kmf.getKeyManagers(), null, null);
        return c;
    }

    static void handle(HttpExchange ex) {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "").replaceFirst("^www\\.", "");
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Object[] r;
            try {
                r = path.equals("/__stub") ? res(200, "text/plain", "ApiServer " + ProcessHandle.current().pid()) : switch (host) {
                    case "aviation-edge.com" -> edge(path, q);
                    case "api.geonames.org" -> geonames(path, q);
                    case "v6.exchangerate-api.com" -> rates(path);
                    case "api.openweathermap.org" -> weather(path, q);
                    case "translate.google.com" -> translate(q);
                    case "firebasestorage.googleapis.com" -> icon(path);
                    default -> res(404, JSON, "{\"error\":\"unknown host\"}");
                };
            } catch (Exception e) {
                e.printStackTrace();
                r = res(500, JSON, "{\"error\":\"" + e + "\"}");
            }
            byte[] b = r[2] instanceof byte[] x ? x : ((String) r[2]).getBytes(UTF_8);
            if (!path.equals("/__stub")) System.out.println(r[0] + " " + host + path + " " + String.valueOf(ex.getRequestURI().getRawQuery()).replaceAll("(key|appid)=[^&]*", "$1=***"));
            ex.getResponseHeaders().set("Content-Type", (String) r[1]);
            ex.sendResponseHeaders((int) r[0], b.length);
            ex.getResponseBody().write(b);
        } catch (IOException e) {
            System.out.println("io: " + e);
        } finally {
            ex.close();
        }
    }

    static Object[] res(int code, String type, Object body) { return new Object[]{code, type, body}; }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), UTF_8), URLDecoder.decode(p.substring(i + 1), UTF_8));
        }
        return q;
    }

    // ---------------------------------------------------------------- data
    @SuppressWarnings("unchecked")
    static void load() throws IOException {
        for (Object o : (List<Object>) read(RAW.resolve("airports.json"), List.of())) {
            var m = (Map<String, Object>) o;
            String iata = up(m.get("codeIataAirport"));
            Double lat = num(m.get("latitudeAirport")), lon = num(m.get("longitudeAirport"));
            if (iata != null && lat != null && lon != null)
                airports.put(iata, new Airport(iata, up(m.get("codeIcaoAirport")), lat, lon, zone(m.get("timezone"), m.get("GMT")), up(m.get("codeIso2Country"))));
        }
        for (Object o : (List<Object>) read(RAW.resolve("airlines.json"), List.of())) {
            var m = (Map<String, Object>) o;
            String iata = up(m.get("codeIataAirline"));
            if (iata != null) airlines.put(iata, new Airline(iata, up(m.get("codeIcaoAirline")), String.valueOf(m.get("nameAirline")), up(m.get("codeHub")), up(m.get("codeIso2Country"))));
        }
        for (Object o : (List<Object>) read(RAW.resolve("countries.json"), List.of())) {
            var m = (Map<String, Object>) o;
            if (m.get("codeIso2Country") != null) countries.put(up(m.get("codeIso2Country")), String.valueOf(m.get("nameCountry")));
        }
        var more = (Map<String, Object>) read(DIR.resolve("places.json"), Map.of());
        ((Map<String, Object>) more.getOrDefault("countries", Map.of())).forEach((k, v) -> countries.putIfAbsent(k, (String) v));
        Set<String> seen = new HashSet<>();
        for (Object o : (List<Object>) read(RAW.resolve("cities.json"), List.of())) {
            var m = (Map<String, Object>) o;
            Double lat = num(m.get("latitudeCity")), lng = num(m.get("longitudeCity"));
            if (m.get("nameCity") != null && lat != null && lng != null && seen.add(norm(m.get("nameCity") + "|" + up(m.get("codeIso2Country")))))
                places.add(new Place((String) m.get("nameCity"), lat, lng, up(m.get("codeIso2Country"))));
        }
        for (Object o : (List<Object>) more.getOrDefault("places", List.of())) {
            var l = (List<Object>) o;
            if (seen.add(norm(l.get(0) + "|" + l.get(3)))) places.add(new Place((String) l.get(0), (Double) l.get(1), (Double) l.get(2), (String) l.get(3)));
        }
        rates = (Map<String, Object>) read(DIR.resolve("rates.json"), Map.of("USD", 1.0));
        for (Object o : (List<Object>) read(DIR.resolve("phrases.json"), List.of("en"))) phrases.add(((String) o).split("\\|"));
        for (int j = 0; j < phrases.get(0).length; j++) {
            Map<String, String[]> d = new HashMap<>();
            for (String[] row : phrases.subList(1, phrases.size())) if (j < row.length) d.putIfAbsent(norm(row[j]), row);
            dict.add(d);
        }
        makeRoutes();
    }

    /** Fixed routes from routes.json ("BA117 LHR JFK 08:20", local departure time) where the seed has them, then
     *  for every seed airline 4 generated routes out of its hub and back. */
    @SuppressWarnings("unchecked")
    static void makeRoutes() throws IOException {
        Set<String> used = new HashSet<>();
        for (Object o : (List<Object>) read(DIR.resolve("routes.json"), List.of())) {
            String[] f = ((String) o).split(" ");
            Airline al = airlines.get(f[0].substring(0, 2));
            Airport a = airports.get(f[1]), b = airports.get(f[2]);
            if (al == null || a == null || b == null) { System.out.println("route skipped (not in seed): " + o); continue; }
            add(al, f[0].substring(2), a, b, LocalTime.parse(f[3]), used);
        }
        List<Airport> all = new ArrayList<>(airports.values());
        if (all.size() < 2) return;
        for (Airline al : airlines.values()) {
            Airport hub = airports.get(al.hub);
            if (hub == null) hub = all.stream().filter(a -> al.cc != null && al.cc.equals(a.cc)).findFirst()
                    .orElse(all.get(h(al.iata) % all.size()));
            Airport home = hub;
            List<Airport> dest = new ArrayList<>(all);
            dest.removeIf(a -> dist(a.lat, a.lon, home.lat, home.lon) < 300);
            dest.sort(Comparator.comparingInt(a -> h(al.iata + a.iata)));
            for (Airport d : dest.subList(0, min(4, dest.size()))) {
                int n = 100 + h(al.iata + d.iata) % 8900;
                while (used.contains(al.iata + n) || used.contains(al.iata + (n + 1))) n += 2;
                Route out = add(al, "" + n, home, d, LocalTime.of(6, 0).plusMinutes(h(al.iata + d.iata + "t") % 200 * 5L), used);
                LocalTime back = LocalDateTime.ofInstant(ZonedDateTime.of(LocalDate.now(), out.time, home.zone).toInstant().plusSeconds(out.dur * 60L + 4500), d.zone).toLocalTime();
                add(al, "" + (n + 1), d, home, back.withMinute(back.getMinute() / 5 * 5), used);
            }
        }
    }

    static Route add(Airline al, String num, Airport a, Airport b, LocalTime t, Set<String> used) {
        used.add(al.iata + num);
        int dur = (int) round((dist(a.lat, a.lon, b.lat, b.lon) / 820 * 60 + 35) / 5) * 5;
        Route r = new Route(al, num, a, b, t, dur);
        routes.add(r);
        return r;
    }

    static Object read(Path p, Object dflt) throws IOException {
        if (!Files.exists(p)) { System.out.println("missing " + p); return dflt; }
        return new JP(Files.readString(p).replace("\uFEFF", "")).v();
    }

    static String up(Object o) { return o == null || o.toString().isBlank() ? null : o.toString().trim().toUpperCase(Locale.ROOT); }

    static Double num(Object o) {
        try { return o instanceof Number n ? n.doubleValue() : Double.valueOf(o.toString().trim()); } catch (Exception e) { return null; }
    }

    static ZoneId zone(Object tz, Object gmt) {
        try { return ZoneId.of(tz.toString()); } catch (Exception e) {
            try { return ZoneOffset.ofTotalSeconds((int) (num(gmt) * 3600)); } catch (Exception e2) { return ZoneOffset.UTC; }
        }
    }

    static int h(String s) {
        int x = s.hashCode() * 0x9E3779B1;
        return (x ^ x >>> 15) & 0x7fffffff;
    }

    static String norm(String s) {
        return Normalizer.normalize(s.toLowerCase(Locale.ROOT).replace('’', '\'').trim().replaceAll("\\s+", " "), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    // ---------------------------------------------------------------- aviation-edge
    static Object[] edge(String path, Map<String, String> q) {
        String key = q.getOrDefault("key", "");
        List<Map<String, Object>> out = List.of();
        // Any non-blank key is accepted here, and the flights come from routes built out of the
        // seed files, whereas the real aviation-edge service checks the key it is given.
        if (!key.isBlank())
            out = path.endsWith("/flights") ? live(q) : path.endsWith("/timetable") ? timetable(q) : out;
        else System.out.println("aviation-edge: key missing");
        return res(200, JSON, out.isEmpty() ? NONE : json(out));
    }

    /** The one dated instance of each route whose departure lies within [now-18h, now+6h). */
    static List<Leg> legs(Instant now) {
        List<Leg> l = new ArrayList<>();
        int[] delays = {0, 0, 0, 0, 0, 0, 5, 15, 30, 45};
        for (Route r : routes) {
            LocalDate d0 = LocalDate.ofInstant(now, r.dep.zone);
            for (int i = -1; i <= 1; i++) {
                Instant dep = ZonedDateTime.of(d0.plusDays(i), r.time, r.dep.zone).toInstant();
                long m = Duration.between(now, dep).toMinutes();
                if (m >= -18 * 60 && m < 6 * 60) {
                    l.add(new Leg(r, dep, dep.plusSeconds(r.dur * 60L), delays[h(r.iata() + d0.plusDays(i)) % 10]));
                    break;
                }
            }
        }
        return l;
    }

    static boolean eq(Map<String, String> q, String k, String v) {
        String x = q.get(k);
        return x == null || v != null && nz(x).equalsIgnoreCase(nz(v));
    }

    static String nz(String s) { return s.trim().replaceFirst("^([A-Za-z0-9]{2}[A-Za-z]?)?0+(?=\\d)", "$1"); }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> live(Map<String, String> q) {
        Instant now = Instant.now();
        double[] c = null;
        double within = 0;
        if (q.containsKey("lat") || q.containsKey("lng") || q.containsKey("distance")) try {
            c = new double[]{Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lng"))};
            within = Double.parseDouble(q.getOrDefault("distance", "100"));
        } catch (RuntimeException e) { return List.of(); }
        List<Object[]> rows = new ArrayList<>();
        for (Leg g : legs(now)) {
            Route r = g.r;
            String st = switch (g.state(now)) { case "active" -> "en-route"; case "landed" -> "landed"; default -> "scheduled"; };
            if (!(eq(q, "flightIata", r.iata()) && eq(q, "flightNum", r.num) && eq(q, "airlineIata", r.al.iata)
                    && eq(q, "status", st))) continue;
            double f = st.equals("scheduled") ? 0 : st.equals("landed") ? 1
                    : (double) Duration.between(g.eDep(), now).toSeconds() / Duration.between(g.eDep(), g.eArr()).toSeconds();
            double[] p = gc(r.dep, r.arr, f), p0 = f < 1 ? p : gc(r.dep, r.arr, 0.99);
            double km = c == null ? 0 : dist(c[0], c[1], p[0], p[1]);
            if (km > within) continue;
            long since = Duration.between(g.eDep(), now).toMinutes(), to = Duration.between(now, g.eArr()).toMinutes();
            int cruise = dist(r.dep.lat, r.dep.lon, r.arr.lat, r.arr.lon) < 800 ? 8000 : 11000;
            int alt = st.equals("en-route") ? (int) max(300, min(cruise, min(since * 700, to * 450))) : 0;
            int vs = alt == 0 || alt == cruise ? 0 : since * 700 < to * 450 ? 12 : -8;
            int k = h(r.iata());
            long dkm = round(dist(r.dep.lat, r.dep.lon, r.arr.lat, r.arr.lon));
            String[] ac = dkm < 2000 ? new String[]{"320", "A320"} : dkm < 4500 ? new String[]{"32Q", "A21N"} : dkm < 8000 ? new String[]{"789", "B789"} : new String[]{"77W", "B77W"};
            rows.add(new Object[]{km, m(
                    "aircraft", m("iataCode", ac[0], "icao24", String.format("%06X", k & 0xFFFFFF), "icaoCode", ac[1],
                            "regNumber", reg(r.al.cc) + (char) ('A' + k % 26) + (char) ('A' + k / 26 % 26) + (char) ('A' + k / 676 % 26)),
                    "airline", m("iataCode", r.al.iata, "icaoCode", r.al.icao),
                    "arrival", m("iataCode", r.arr.iata, "icaoCode", r.arr.icao),
                    "departure", m("iataCode", r.dep.iata, "icaoCode", r.dep.icao),
                    "flight", m("iataNumber", r.iata(), "icaoNumber", r.al.icao + r.num, "number", r.num),
                    "geography", m("altitude", alt, "direction", round(bearing(p0[0], p0[1], r.arr.lat, r.arr.lon) * 10) / 10.0,
                            "latitude", round(p[0] * 1e4) / 1e4, "longitude", round(p[1] * 1e4) / 1e4),
                    "speed", m("horizontal", alt == 0 ? 0 : alt < cruise ? 450 : 830, "isGround", alt == 0 ? 1 : 0, "vspeed", vs),
                    "status", st)});
        }
        if (c != null) rows.sort(Comparator.comparingDouble(o -> (double) o[0]));
        return rows.stream().limit(limit(q)).map(o -> (Map<String, Object>) o[1]).toList();
    }

    static long limit(Map<String, String> q) {
        try { return max(0, Long.parseLong(q.getOrDefault("limit", "100000"))); } catch (NumberFormatException e) { return 100000; }
    }

    static String reg(String cc) {
        for (String p : "US:N,GB:G-,DE:D-,FR:F-,AE:A6-,QA:A7-,SG:9V-,AU:VH-,CA:C-,IN:VT-,PK:AP-,JP:JA,TR:TC-,NL:PH-,ES:EC-,IT:I-,CH:HB-,CN:B-,HK:B-".split(","))
            if (p.startsWith(cc + ":")) return p.substring(3);
        return cc == null ? "X-" : cc + "-";
    }

    static List<Map<String, Object>> timetable(Map<String, String> q) {
        Instant now = Instant.now();
        String type = q.getOrDefault("type", "departure").toLowerCase(Locale.ROOT);
        boolean arr = type.equals("arrival");
        List<Leg> hits = new ArrayList<>();
        for (Leg g : legs(now)) {
            Route r = g.r;
            if (eq(q, "iataCode", arr ? r.arr.iata : r.dep.iata) && eq(q, "flight_iata", r.iata()) && eq(q, "flight_num", r.num)
                    && eq(q, "airline_iata", r.al.iata) && eq(q, "dep_iataCode", r.dep.iata)) hits.add(g);
        }
        hits.sort(Comparator.comparing(g -> arr ? g.arr : g.dep));
        return hits.stream().map(g -> m("type", type, "status", g.state(now),
                "departure", end(g, true, now), "arrival", end(g, false, now),
                "airline", m("name", g.r.al.name, "iataCode", g.r.al.iata, "icaoCode", g.r.al.icao),
                "flight", m("number", g.r.num, "iataNumber", g.r.iata(), "icaoNumber", g.r.al.icao + g.r.num))).toList();
    }

    static Map<String, Object> end(Leg g, boolean dep, Instant now) {
        Airport a = dep ? g.r.dep : g.r.arr;
        Instant s = dep ? g.dep : g.arr, e = dep ? g.eDep() : g.eArr(), rw = e.plusSeconds(dep ? 600 : -300);
        int k = h(a.iata + g.r.iata());
        return m("iataCode", a.iata, "icaoCode", a.icao, "terminal", "" + (1 + k % 3), "gate", (char) ('A' + k % 6) + "" + (1 + k / 7 % 40),
                "baggage", dep ? null : "" + (1 + k / 11 % 12), "delay", g.delay > 0 ? "" + g.delay : null,
                "scheduledTime", t(s, a), "estimatedTime", t(e, a), "actualTime", now.isAfter(e) ? t(e, a) : null,
                "estimatedRunway", t(rw, a), "actualRunway", now.isAfter(rw) ? t(rw, a) : null);
    }

    static String t(Instant i, Airport a) { return ISO.format(LocalDateTime.ofInstant(i, a.zone)); }

    static double[] gc(Airport a, Airport b, double f) {
        double p1 = toRadians(a.lat), l1 = toRadians(a.lon), p2 = toRadians(b.lat), l2 = toRadians(b.lon);
        double d = dist(a.lat, a.lon, b.lat, b.lon) / 6371.0;
        if (d < 1e-9) return new double[]{a.lat, a.lon};
        double A = sin((1 - f) * d) / sin(d), B = sin(f * d) / sin(d);
        double x = A * cos(p1) * cos(l1) + B * cos(p2) * cos(l2), y = A * cos(p1) * sin(l1) + B * cos(p2) * sin(l2), z = A * sin(p1) + B * sin(p2);
        return new double[]{toDegrees(atan2(z, sqrt(x * x + y * y))), toDegrees(atan2(y, x))};
    }

    /** Haversine distance in km. */
    static double dist(double la1, double lo1, double la2, double lo2) {
        double a = pow(sin(toRadians(la2 - la1) / 2), 2) + cos(toRadians(la1)) * cos(toRadians(la2)) * pow(sin(toRadians(lo2 - lo1) / 2), 2);
        return 2 * 6371 * asin(min(1, sqrt(a)));
    }

    static double bearing(double la1, double lo1, double la2, double lo2) {
        double p1 = toRadians(la1), p2 = toRadians(la2), dl = toRadians(lo2 - lo1);
        return (toDegrees(atan2(sin(dl) * cos(p2), cos(p1) * sin(p2) - sin(p1) * cos(p2) * cos(dl))) + 360) % 360;
    }

    // ---------------------------------------------------------------- GeoNames
    static Object[] geonames(String path, Map<String, String> q) {
        if (!path.startsWith("/search")) return res(404, XML, "<geonames><status message=\"not found\" value=\"11\"/></geonames>");
        if (q.getOrDefault("username", "").isBlank())
            return res(200, XML, "<geonames><status message=\"Please add a username to each call in order for geonames to be able to identify the calling application and count the credits usage.\" value=\"10\"/></geonames>");
        // Only name_startsWith selects places here. The GeoNames search's other filters, such as
        // q, country and featureClass, are ignored, and a request without name_startsWith gets no
        // hits.
        String p = norm(q.getOrDefault("name_startsWith", ""));
        int max = 100;
        try { max = max(1, min(1000, Integer.parseInt(q.getOrDefault("maxRows", "100")))); } catch (NumberFormatException ignored) {}
        List<Place> hits = p.isEmpty() ? List.of() : places.stream().filter(x -> norm(x.name).startsWith(p)).toList();
        var b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\n<geonames style=\"MEDIUM\">\n<totalResultsCount>")
                .append(hits.size()).append("</totalResultsCount>\n");
        // Every hit is written as a populated place (fcl P, fcode PPL) with toponymName equal to
        // name, whereas GeoNames returns each feature's own class, code and toponym name.
        for (Place x : hits.subList(0, min(max, hits.size())))
            b.append("<geoname>\n<toponymName>").append(esc(x.name)).append("</toponymName>\n<name>").append(esc(x.name))
                    .append(String.format(Locale.ROOT, "</name>\n<lat>%.5f</lat>\n<lng>%.5f</lng>\n<countryCode>", x.lat, x.lng)).append(x.cc)
                    .append("</countryCode>\n<countryName>").append(esc(countries.getOrDefault(x.cc, x.cc)))
                    .append("</countryName>\n<fcl>P</fcl>\n<fcode>PPL</fcode>\n</geoname>\n");
        return res(200, XML, b.append("</geonames>").toString());
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    // ---------------------------------------------------------------- exchange rates
    static Object[] rates(String path) {
        String[] s = path.split("/");
        // Any non-blank key passes this check, while the real exchange-rate API answers
        // invalid-key for a key it does not recognise.
        if (s.length < 3 || s[2].isBlank()) return res(403, JSON, "{\"result\":\"error\",\"error-type\":\"invalid-key\"}");
        if (s.length != 5 || !s[1].equals("v6") || !s[3].equals("latest")) return res(404, JSON, "{\"result\":\"error\",\"error-type\":\"malformed-request\"}");
        String base = s[4].toUpperCase(Locale.ROOT);
        Double div = num(rates.get(base));
        if (div == null) return res(404, JSON, "{\"result\":\"error\",\"error-type\":\"unsupported-code\"}");
        Map<String, Object> conv = new LinkedHashMap<>();
        conv.put(base, 1);
        rates.forEach((k, v) -> conv.putIfAbsent(k, new java.math.BigDecimal(num(v) / div).round(new java.math.MathContext(6)).doubleValue()));
        long day = Instant.now().getEpochSecond() / 86400 * 86400;
        return res(200, JSON, json(m("result", "success", "time_last_update_unix", day,
                "time_last_update_utc", DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochSecond(day).atOffset(ZoneOffset.UTC)),
                "time_next_update_unix", day + 86400, "base_code", base, "conversion_rates", conv)));
    }

    // ---------------------------------------------------------------- weather (One Call shape)
    static Object[] weather(String path, Map<String, String> q) {
        if (!path.endsWith("/onecall")) return res(404, JSON, "{\"cod\":\"404\",\"message\":\"Internal error\"}");
        // Any non-blank appid is accepted here, while OpenWeatherMap answers 401 for a key it does
        // not recognise.
        if (q.getOrDefault("appid", "").isBlank())
            return res(401, JSON, "{\"cod\":401,\"message\":\"Invalid API key. Please see https://openweathermap.org/faq#error401 for more info.\"}");
        double lat, lon;
        try { lat = Double.parseDouble(q.get("lat")); lon = Double.parseDouble(q.get("lon")); } catch (RuntimeException e) { lat = lon = 999; }
        if (abs(lat) > 90 || abs(lon) > 180) return res(400, JSON, "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}");
        String u = q.getOrDefault("units", "standard");
        long now = Instant.now().getEpochSecond(), off = round(lon / 15) * 3600, h0 = now / 3600 * 3600, d0 = floorDiv(now + off, 86400) * 86400 - off;
        List<Object> hl = new ArrayList<>();
        for (int i = 0; i < 48; i++) hl.add(point(lat, lon, h0 + i * 3600L, u));
        List<Object> dl = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            long noon = d0 + i * 86400L + 12 * 3600;
            var p = point(lat, lon, noon, u);
            dl.add(m("dt", noon, "temp", m("day", p.get("temp")), "weather", p.get("weather")));
        }
        // The reply holds only current, hourly and daily, with temp, humidity, clouds, visibility
        // and weather, and daily temp has only "day". OpenWeatherMap's One Call also returns lat,
        // lon and timezone, plus fields such as pressure, wind and feels_like, and its exclude and
        // lang parameters are ignored here.
        return res(200, JSON, json(m("current", point(lat, lon, now, u), "hourly", hl, "daily", dl)));
    }

    static double noise(double lat, double lon, double x, int k) {
        double p = h(round(lat) + "," + round(lon) + "," + k) % 1000 / 159.0;
        return sin(x + p) * cos(x * 0.37 + 2 * p);
    }

    /** °C: warmer towards the equator, seasons by hemisphere, warmest at 15:00 solar time, slow drift. */
    static double tempC(double lat, double lon, long t) {
        double doy = t / 86400.0 % 365.2425, solar = (t % 86400 / 3600.0 + lon / 15 + 48) % 24;
        return 29 - 0.34 * abs(lat) + cos(2 * PI * (doy - 200) / 365.25) * signum(lat) * 0.15 * abs(lat)
                + 4.5 * cos(2 * PI * (solar - 15) / 24) + 2 * noise(lat, lon, t / 3600.0 / 29, 3);
    }

    static Map<String, Object> point(double lat, double lon, long t, String u) {
        double c = tempC(lat, lon, t);
        int cl = (int) max(0, min(100, round(50 + 55 * noise(lat, lon, t / 3600.0 / 9, 1))));
        int hum = (int) max(10, min(100, round(60 + (cl - 50) * 0.4 - (c - 15) * 0.8)));
        long[] sun = sun(lat, lon, t);
        boolean day = t >= sun[0] && t < sun[1] || t >= sun[0] + 86400 && t < sun[1] + 86400 || t >= sun[0] - 86400 && t < sun[1] - 86400;
        String[] w = cl <= 10 ? new String[]{"clear sky", "01"} : cl <= 25 ? new String[]{"few clouds", "02"}
                : cl <= 50 ? new String[]{"scattered clouds", "03"} : cl <= 84 ? new String[]{"broken clouds", "04"}
                : c < 1 ? new String[]{"light snow", "13"} : cl <= 92 ? new String[]{"light rain", "10"}
                : new String[]{"moderate rain", "10"};
        return m("dt", t, "temp", T(c, u), "humidity", hum, "clouds", cl, "visibility", cl > 80 ? 10000 - (cl - 80) * 300 : 10000,
                "weather", List.of(m("description", w[0], "icon", w[1] + (day ? "d" : "n"))));
    }

    static double T(double c, String u) {
        return round((u.equals("imperial") ? c * 9 / 5 + 32 : u.equals("metric") ? c : c + 273.15) * 100) / 100.0;
    }

    /** Sunrise and sunset (epoch s) of the UTC day holding t, from the solar declination. */
    static long[] sun(double lat, double lon, long t) {
        double decl = toRadians(23.44) * sin(2 * PI * (t / 86400.0 % 365.2425 - 81) / 365.25);
        double h0 = toDegrees(acos(max(-1, min(1, -tan(toRadians(lat)) * tan(decl))))) / 15;
        long noon = t / 86400 * 86400 + round((12 - lon / 15) * 3600);
        return new long[]{noon - round(h0 * 3600), noon + round(h0 * 3600)};
    }

    // ---------------------------------------------------------------- translate page
    static Object[] translate(Map<String, String> q) {
        String text = q.getOrDefault("q", "");
        // Jsoup 1.15.4 encodes an already encoded URL again (%C3 -> %25C3): decode such a text once more
        if (text.matches(".*%[0-9A-Fa-f]{2}.*")) try { text = URLDecoder.decode(text, UTF_8); } catch (IllegalArgumentException ignored) {}
        // Text is rewritten span by span through the local phrase table, so words outside the
        // table stay unchanged. With sl=auto, the source language is the one whose table knows the
        // most tokens, unlike Google Translate, which translates and detects freely.
        String out = tr(text, q.getOrDefault("sl", "auto"), q.getOrDefault("tl", "en"));
        return res(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Translate</title></head><body>"
                + "<div class=\"result-container\">" + esc(out) + "</div></body></html>");
    }

    static int lang(String code) { return Arrays.asList(phrases.get(0)).indexOf(code.toLowerCase(Locale.ROOT).replaceFirst("[-_].*", "")); }

    /** Longest phrase first (up to 5 words), through the phrase table; unknown words stay as they are. */
    static String tr(String text, String sl, String tl) {
        List<int[]> tok = new ArrayList<>();
        for (Matcher m = Pattern.compile("[\\p{L}\\p{M}\\p{N}'’]+").matcher(text); m.find(); ) tok.add(new int[]{m.start(), m.end()});
        int s = lang(sl), t = lang(tl);
        if (sl.equals("auto")) {
            int best = 0;
            for (int j = 0; j < dict.size(); j++) {
                int j0 = j, n = (int) tok.stream().filter(x -> dict.get(j0).containsKey(norm(text.substring(x[0], x[1])))).count();
                if (n > best) { best = n; s = j; }
            }
        }
        if (s < 0 || t < 0 || s == t) return text;
        var b = new StringBuilder();
        int pos = 0;
        for (int i = 0; i < tok.size(); ) {
            String[] hit = null;
            int n = min(5, tok.size() - i);
            for (; n > 0; n--) {
                String span = text.substring(tok.get(i)[0], tok.get(i + n - 1)[1]);
                if (span.matches("[\\p{L}\\p{M}\\p{N}'’\\s]+") && (hit = dict.get(s).get(norm(span))) != null) break;
            }
            if (hit == null || t >= hit.length) { i++; continue; }
            int a = tok.get(i)[0];
            String w = hit[t];
            boolean start = Character.isUpperCase(text.charAt(a)) && text.substring(0, a).trim().matches("|.*[.!?¿¡:]");
            b.append(text, pos, a).append(start ? Character.toUpperCase(w.charAt(0)) + w.substring(1) : w);
            pos = tok.get(i + n - 1)[1];
            i += n;
        }
        return b.append(text.substring(pos)).toString();
    }

    // ---------------------------------------------------------------- weather icons
    static Object[] icon(String path) {
        // Any object name gets a 200 with a generated 64×64 disc coloured by the name's first two
        // characters. Cloud Storage for Firebase instead returns the stored file and answers 404
        // for an object it does not hold.
        String name = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), UTF_8);
        name = name.substring(name.lastIndexOf('/') + 1);
        int rgb = switch (name.length() >= 2 ? name.substring(0, 2) : "") {
            case "01" -> 0xFFC107; case "02" -> 0xFFD54F; case "03" -> 0xB0BEC5; case "04" -> 0x78909C;
            case "09", "10" -> 0x42A5F5; case "11" -> 0x7E57C2; case "13" -> 0xB3E5FC; default -> 0xBCAAA4;
        };
        return res(200, "image/png", png(rgb));
    }

    /** A 64×64 RGBA PNG: a filled disc of the colour on a transparent ground. */
    static byte[] png(int rgb) {
        var raw = new ByteArrayOutputStream();
        for (int y = 0; y < 64; y++) {
            raw.write(0);
            for (int x = 0; x < 64; x++) {
                raw.write(rgb >> 16 & 255); raw.write(rgb >> 8 & 255); raw.write(rgb & 255);
                raw.write((x - 31.5) * (x - 31.5) + (y - 31.5) * (y - 31.5) < 784 ? 255 : 0);
            }
        }
        var z = new ByteArrayOutputStream();
        try (var d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); } catch (IOException e) { throw new UncheckedIOException(e); }
        var o = new ByteArrayOutputStream();
        o.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(o, "IHDR", ByteBuffer.allocate(13).putInt(64).putInt(64).put((byte) 8).put((byte) 6).array());
        chunk(o, "IDAT", z.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return o.toByteArray();
    }

    static void chunk(ByteArrayOutputStream o, String type, byte[] d) {
        var crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(d);
        o.writeBytes(ByteBuffer.allocate(4).putInt(d.length).array());
        o.writeBytes(type.getBytes(ISO_8859_1));
        o.writeBytes(d);
        o.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- JSON
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Writes maps, lists, strings, numbers and booleans; map entries whose value is null are left out. */
    static String json(Object o) { var b = new StringBuilder(); w(b, o); return b.toString(); }

    static void w(StringBuilder b, Object o) {
        String sep = "";
        if (o instanceof Map<?, ?> m) {
            b.append('{');
            for (var e : m.entrySet()) if (e.getValue() != null) { b.append(sep); w(b, e.getKey().toString()); b.append(':'); w(b, e.getValue()); sep = ","; }
            b.append('}');
        } else if (o instanceof Collection<?> c) {
            b.append('[');
            for (Object x : c) { b.append(sep); w(b, x); sep = ","; }
            b.append(']');
        } else if (o instanceof String s) {
            b.append('"');
            for (char c : s.toCharArray()) if (c == '"' || c == '\\') b.append('\\').append(c); else if (c < 0x20) b.append(String.format("\\u%04x", (int) c)); else b.append(c);
            b.append('"');
        } else b.append(o);
    }

    /** A minimal JSON reader: objects to LinkedHashMap, arrays to ArrayList, numbers to Double. */
    static final class JP {
        final String s;
        int i;

        JP(String s) { this.s = s; }

        Object v() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                var m = new LinkedHashMap<String, Object>();
                i++; ws();
                if (s.charAt(i) == '}') { i++; return m; }
                do { ws(); String k = str(); ws(); i++; m.put(k, v()); ws(); } while (s.charAt(i++) == ',');
                return m;
            }
            if (c == '[') {
                var l = new ArrayList<Object>();
                i++; ws();
                if (s.charAt(i) == ']') { i++; return l; }
                do { l.add(v()); ws(); } while (s.charAt(i++) == ',');
                return l;
            }
            if (c == '"') return str();
            for (String k : new String[]{"true", "false", "null"}) if (s.startsWith(k, i)) { i += k.length(); return k.equals("null") ? null : k.equals("true"); }
            int j = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            return Double.parseDouble(s.substring(j, i));
        }

        void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        String str() {
            var b = new StringBuilder();
            i++;
            for (char c; (c = s.charAt(i++)) != '"'; b.append(c))
                if (c == '\\') {
                    c = s.charAt(i++);
                    switch (c) {
                        case 'n' -> c = '\n'; case 't' -> c = '\t'; case 'r' -> c = '\r'; case 'b' -> c = '\b'; case 'f' -> c = '\f';
                        case 'u' -> { c = (char) Integer.parseInt(s.substring(i, i + 4), 16); i += 4; }
                        default -> { }
                    }
                }
            return b.toString();
        }
    }
}
