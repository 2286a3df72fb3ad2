// Stand-in answers of the remote services the bot calls: one method per service, in the JSON or
// XML shape the app's callbacks read (feeds/*Callback.java, TranslateTask, RcStatusTask), built
// from the TAB-separated files in stubs/server/data (System property stubserver.data). Fields the
// app reads with getString are sent as JSON strings so any org.json flavour accepts them.
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONObject;

final class Answers {

    private static final String JSON = "application/json; charset=utf-8";
    private static final String XML = "text/xml; charset=utf-8";

    private Answers() {
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static Path dataDir() {
        return Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
    }

    /** Picks the answer by path (and by host where two services share a path). */
    static Reply answer(String host, String rawPath, Map<String, String> q, String remote) throws IOException {
        String path = rawPath == null || rawPath.isEmpty() ? "/" : rawPath;
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        switch (path) {
            case "/api/match/current":                   // cricbuzz, @score
                return json(matches());
            case "/json":                                // ip-api.com, the caller's own address
                return json(ip(remote));
            case "/App/funny/funny.php":                 // funny images list
                return json(images("funny", "funny-images.example"));
            case "/services/all_apps_services/statuslist.php": // status images by category
                return json(images(key(q.get("catid")), "status-list.example"));
            case "/api/api.php":                         // @txtstatus
                return json(textStatus(q.get("page")));
            case "/movies/language":                     // @movie
                return json(movies(key(q.get("slug"))));
            case "/backend/homefeed/twitter.php":        // @namot
                return json(tweets());
            case "/railapi/v1/trains":                   // @train
                return json(trains(key(q.get("search_string"))));
            case "/railapi/v1/pnr":                      // PNR status
                return json(pnr(key(q.get("pnr"))));
            case "/goldrate/allgoldrate.php":            // @gold, whole table
                return json(gold());
            case "/goldrate/citydata.php":               // @silver (city=insilver)
                return json(silver());
            case "/price/history":                       // @petrol
                return json(petrol(key(q.get("district"))));
            case "/latest":                              // fixer.io currency
                return json(currency(key(q.get("base")).toUpperCase(Locale.ROOT)));
            case "/v2/list-time-zone":                   // timezonedb, @time
                return json(timeZones(key(q.get("country")).toUpperCase(Locale.ROOT)));
            case "/whatsup_group/index.php/GroupController/get_latest_add_groups2": // groups
                return json(groups());
            case "/w/api.php":                           // Wikipedia (@wiki) and Wiktionary (@dict)
                return json(wiki(host.contains("wiktionary") ? "wiktionary" : "wikipedia", q.get("titles")));
            case "/api/v1.5/tr.json/translate":          // Yandex translate
                return translate(q.get("text"), key(q.get("lang")));
            case "/rcdlstatus/vahsar/vahsarStatus/rcStatus": // parivahan, @vinfo
                return new Reply(200, XML, utf8(vehicle(q.get("reg1"), q.get("reg2"))));
            default:
                if (path.startsWith("/json/")) {
                    return json(ip(StubServer.decode(path.substring("/json/".length()))));
                }
                if (path.startsWith("/img/") && path.endsWith(".png")) {
                    return image(StubServer.decode(path.substring(5, path.length() - 4)));
                }
                return new Reply(404, JSON, utf8(obj("error", "no stub for " + path)));
        }
    }

    // ---- the services ------------------------------------------------------------------------

    /** Top-level array; a match without a score has "score": null and is skipped by the app. */
    static String matches() throws IOException {
        List<String> out = new ArrayList<>();
        for (String[] m : rows("matches.tsv", 5)) {
            out.add(obj("series", raw(obj("name", m[0])),
                    "status", m[3],
                    "team1", raw(obj("name", m[1])),
                    "team2", raw(obj("name", m[2])),
                    "score", m[4].isEmpty() ? raw("null") : raw(obj("batting", raw(obj("score", m[4]))))));
        }
        return arr(out);
    }

    static String ip(String address) throws IOException {
        for (String[] r : rows("ip.tsv", 4)) {
            if (address.startsWith(r[0])) {
                return obj("status", "success", "country", r[1], "regionName", r[2], "isp", r[3], "query", address);
            }
        }
        return obj("status", "fail", "message", "reserved range", "query", address);
    }

    static String images(String list, String host) throws IOException {
        List<String> out = new ArrayList<>();
        for (String[] r : rows("images.tsv", 3)) {
            if (r[0].equalsIgnoreCase(list)) {
                out.add(obj("image", "http://" + host + "/img/" + r[1] + ".png"));
            }
        }
        return obj("data", raw(arr(out)));
    }

    static String textStatus(String pageParam) throws IOException {
        int page;
        try {
            page = Integer.parseInt(key(pageParam));
        } catch (NumberFormatException e) {
            page = -1;
        }
        List<String> out = new ArrayList<>();
        for (String[] r : rows("txtstatus.tsv", 2)) {
            String[] range = r[0].split("-");
            int from = Integer.parseInt(range[0].trim());
            int to = Integer.parseInt(range[range.length - 1].trim());
            if (page >= from && page <= to) {
                out.add(obj("textstatus", r[1]));
            }
        }
        if (out.isEmpty()) {
            return obj("success", "0", "message", "No status found for page " + pageParam);
        }
        return obj("success", "1", "page", String.valueOf(page), "data", raw(arr(out)));
    }

    /** Unknown slug: no "data" key, so the app pastes nothing (an empty list would paste "null"). */
    static String movies(String slug) throws IOException {
        List<String> out = new ArrayList<>();
        for (String[] r : rows("movies.tsv", 6)) {
            if (r[0].equalsIgnoreCase(slug)) {
                out.add(obj("name", r[1], "language", r[2], "release_date", r[3], "duration", r[4], "cast", r[5]));
            }
        }
        if (out.isEmpty()) {
            return obj("status", "error", "message", "No movies for language " + slug);
        }
        return obj("status", "ok", "data", raw(arr(out)));
    }

    static String tweets() throws IOException {
        List<String> out = new ArrayList<>();
        for (String[] r : rows("tweets.tsv", 1)) {
            out.add(obj("text", r[0]));
        }
        return arr(out);
    }

    /** Unknown search: no "trains" key, so the app pastes nothing. */
    static String trains(String search) throws IOException {
        List<String> out = new ArrayList<>();
        for (String[] r : rows("trains.tsv", 5)) {
            if (!search.isEmpty() && (r[0].equals(search) || r[1].toLowerCase(Locale.ROOT).contains(search))) {
                out.add(obj("train_no", r[0], "train_name", r[1], "from_stn", r[2], "to_stn", r[3], "sch_json", r[4]));
            }
        }
        if (out.isEmpty()) {
            return obj("response_code", "404", "error", "No trains found for " + search);
        }
        return obj("response_code", "200", "total", out.size(), "trains", raw(arr(out)));
    }

    static String pnr(String number) throws IOException {
        for (String[] r : rows("pnr.tsv", 8)) {
            if (r[0].equals(number)) {
                return obj("response_code", "200", "pnr", r[0], "train_num", r[1], "train_name", r[2], "doj", r[3],
                        "from_station", raw(obj("name", r[4])),
                        "to_station", raw(obj("name", r[5])),
                        "boarding_point", raw(obj("name", r[6])),
                        "class", r[7]);
            }
        }
        return obj("response_code", "404", "pnr", number, "error", "PNR not found");
    }

    /** {"<City>":[{"r24":..,"r22":..,"dates":..}], ...}; the app picks the city ignoring case. */
    static String gold() throws IOException {
        List<Object> kv = new ArrayList<>();
        for (String[] r : rows("gold.tsv", 4)) {
            kv.add(r[0]);
            kv.add(raw(arr(List.of(obj("r24", r[1], "r22", r[2], "dates", r[3])))));
        }
        return obj(kv.toArray());
    }

    static String silver() throws IOException {
        List<String> out = new ArrayList<>();
        for (String[] r : rows("silver.tsv", 2)) {
            out.add(obj("sl_kg", r[0], "dates", r[1]));
        }
        return arr(out);
    }

    /** Unknown district: no "history" key, so the app pastes nothing. */
    static String petrol(String district) throws IOException {
        List<Object> kv = new ArrayList<>();
        for (String[] r : rows("petrol.tsv", 4)) {
            if (r[0].equalsIgnoreCase(district)) {
                kv.add(r[1]);
                kv.add(raw(obj("p", r[2], "d", r[3])));
            }
        }
        if (kv.isEmpty()) {
            return obj("district", district, "error", "district not found");
        }
        return obj("district", district, "history", raw(obj(kv.toArray())));
    }

    /** Cross rates from one table against EUR; empty base means EUR, as fixer.io did. */
    static String currency(String base) throws IOException {
        if (base.isEmpty()) {
            base = "EUR";
        }
        List<String[]> table = rows("rates.tsv", 2);
        BigDecimal baseRate = null;
        for (String[] r : table) {
            if (r[0].equalsIgnoreCase(base)) {
                baseRate = new BigDecimal(r[1]);
            }
        }
        if (baseRate == null) {
            return obj("error", "Invalid base");
        }
        List<Object> kv = new ArrayList<>();
        for (String[] r : table) {
            if (!r[0].equalsIgnoreCase(base)) {
                kv.add(r[0].toUpperCase(Locale.ROOT));
                kv.add(crossRate(new BigDecimal(r[1]), baseRate));
            }
        }
        return obj("base", base, "date", LocalDate.now(ZoneOffset.UTC).toString(), "rates", raw(obj(kv.toArray())));
    }

    static String crossRate(BigDecimal target, BigDecimal base) {
        return target.divide(base, new MathContext(6)).stripTrailingZeros().toPlainString();
    }

    /**
     * As timezonedb: "timestamp" is the zone's current local time in Unix seconds, that is the
     * current epoch seconds plus gmtOffset.
     */
    static String timeZones(String country) throws IOException {
        Instant now = Instant.now();
        List<String> zones = new ArrayList<>();
        for (String[] r : rows("timezones.tsv", 3)) {
            if (r[0].equalsIgnoreCase(country)) {
                ZoneId zone = ZoneId.of(r[2]);
                int offset = zone.getRules().getOffset(now).getTotalSeconds();
                zones.add(obj("countryCode", r[0], "countryName", r[1], "zoneName", r[2],
                        "gmtOffset", offset, "dst", zone.getRules().isDaylightSavings(now) ? "1" : "0",
                        "timestamp", String.valueOf(now.getEpochSecond() + offset)));
            }
        }
        if (zones.isEmpty()) {
            return obj("status", "FAILED", "message", "Record not found.", "zones", raw("[]"));
        }
        return obj("status", "OK", "message", "", "zones", raw(arr(zones)));
    }

    static String groups() throws IOException {
        List<String> out = new ArrayList<>();
        for (String[] r : rows("groups.tsv", 1)) {
            out.add(obj("group_url", r[0]));
        }
        return obj("data", raw(arr(out)));
    }

    /** query.pages holds one page; an unknown title gives page "-1" marked missing, no extract. */
    static String wiki(String site, String titles) throws IOException {
        String title = titles == null ? "" : titles.replace('_', ' ').trim().replaceAll("\\s+", " ");
        if (title.isEmpty()) {
            return obj("batchcomplete", "");
        }
        for (String[] r : rows("wiki.tsv", 4)) {
            if (r[0].equals(site) && r[2].equalsIgnoreCase(title)) {
                String page = obj("pageid", Long.parseLong(r[1]), "ns", 0, "title", r[2], "extract", r[3]);
                return obj("batchcomplete", "", "query", raw(obj("pages", raw(obj(r[1], raw(page))))));
            }
        }
        if (site.equals("wikipedia")) {
            title = Character.toUpperCase(title.charAt(0)) + title.substring(1);
        }
        String missing = obj("ns", 0, "title", title, "missing", "");
        return obj("batchcomplete", "", "query", raw(obj("pages", raw(obj("-1", raw(missing))))));
    }

    /** Whole phrase first, else word by word; any unknown word gives an empty "text" array. */
    static Reply translate(String text, String lang) throws IOException {
        List<String[]> table = new ArrayList<>();
        for (String[] r : rows("translate.tsv", 3)) {
            if (r[0].equalsIgnoreCase(lang)) {
                table.add(r);
            }
        }
        if (table.isEmpty()) {
            return new Reply(400, JSON, utf8(obj("code", 501, "message", "The specified translation direction is not supported")));
        }
        String phrase = text == null ? "" : text.toLowerCase(Locale.ROOT)
                .replaceAll("[^\\p{L}\\p{M}\\p{N}']+", " ").trim();
        List<String> result = new ArrayList<>();
        String whole = lookUp(table, phrase);
        if (whole != null) {
            result.add(JSONObject.quote(whole));
        } else if (!phrase.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String word : phrase.split(" ")) {
                String t = lookUp(table, word);
                if (t == null) {
                    sb = null;
                    break;
                }
                sb.append(sb.length() == 0 ? "" : " ").append(t);
            }
            if (sb != null) {
                result.add(JSONObject.quote(sb.toString()));
            }
        }
        return new Reply(200, JSON, utf8(obj("code", 200, "lang", lang, "text", raw(arr(result)))));
    }

    private static String lookUp(List<String[]> table, String english) {
        for (String[] r : table) {
            if (r[1].equalsIgnoreCase(english)) {
                return r[2];
            }
        }
        return null;
    }

    /** A vehicle matches when its number starts with reg1 and ends with reg2. */
    static String vehicle(String reg1, String reg2) throws IOException {
        String a = reg1 == null ? "" : reg1.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
        String b = reg2 == null ? "" : reg2.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rcServiceResponse>\n");
        for (String[] r : rows("vehicles.tsv", 11)) {
            String number = r[0].replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
            if (!a.isEmpty() && !b.isEmpty() && number.startsWith(a) && number.endsWith(b)) {
                LocalDate registered = LocalDate.parse(r[7]);
                Period age = Period.between(registered, LocalDate.now());
                xml.append("  <status>SUCCESS</status>\n  <vehicle_details>\n");
                tag(xml, "regn_no", r[0]);
                tag(xml, "owner_name", r[1]);
                tag(xml, "maker", r[2]);
                tag(xml, "fuel_type", r[3]);
                tag(xml, "regn_at", r[4]);
                tag(xml, "engine_no", r[5]);
                tag(xml, "chasi_no", r[6]);
                tag(xml, "regn_dt", registered.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)));
                tag(xml, "state", r[8]);
                tag(xml, "vehicle_age", age.getYears() + " Years " + age.getMonths() + " Months");
                tag(xml, "vh_class", r[9]);
                tag(xml, "seat_cap", r[10]);
                return xml.append("  </vehicle_details>\n</rcServiceResponse>\n").toString();
            }
        }
        return xml.append("  <status>NOT_FOUND</status>\n  <message>Registration number not found</message>\n"
                + "</rcServiceResponse>\n").toString();
    }

    private static void tag(StringBuilder xml, String name, String value) {
        String v = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        xml.append("    <").append(name).append('>').append(v).append("</").append(name).append(">\n");
    }

    /** A small solid-colour PNG for an image named in images.tsv; other names get 404. */
    static Reply image(String name) throws IOException {
        for (String[] r : rows("images.tsv", 3)) {
            if (r[1].equals(name)) {
                int rgb = Integer.parseInt(r[2], 16);
                BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < img.getHeight(); y++) {
                    for (int x = 0; x < img.getWidth(); x++) {
                        img.setRGB(x, y, rgb);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                return new Reply(200, "image/png", png.toByteArray());
            }
        }
        return new Reply(404, JSON, utf8(obj("error", "no image " + name)));
    }

    // ---- data files and a tiny JSON writer ---------------------------------------------------

    /** Rows of a data file, each padded to at least the given number of fields. */
    static List<String[]> rows(String file, int fields) throws IOException {
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(dataDir().resolve(file), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\t", -1);
            String[] row = new String[Math.max(fields, parts.length)];
            for (int i = 0; i < row.length; i++) {
                row[i] = i < parts.length ? parts[i].trim() : "";
            }
            out.add(row);
        }
        return out;
    }

    /** A request value trimmed and lower-cased (the app sends typed text untrimmed). */
    static String key(String value) {
        return value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
    }

    /** Already-written JSON, put into obj/arr as is. */
    static final class Raw {
        final String json;

        Raw(String json) {
            this.json = json;
        }
    }

    static Raw raw(String json) {
        return new Raw(json);
    }

    /** {"k":v,...} from name/value pairs: strings are quoted, numbers and Raw are written as is. */
    static String obj(Object... kv) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (i > 0) {
                sb.append(',');
            }
            Object v = kv[i + 1];
            sb.append(JSONObject.quote(String.valueOf(kv[i]))).append(':')
                    .append(v instanceof Raw ? ((Raw) v).json : v instanceof Number ? v.toString() : JSONObject.quote(String.valueOf(v)));
        }
        return sb.append('}').toString();
    }

    /** [a,b,...] from already-written JSON values. */
    static String arr(List<String> items) {
        return "[" + String.join(",", items) + "]";
    }

    private static Reply json(String body) {
        return new Reply(200, JSON, utf8(body));
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
