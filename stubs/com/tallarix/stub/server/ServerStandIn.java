// Stand-in for the ERP/catalogue server of the program: it serves the update script (updateversion.txt, update.zip,
// updatetest.zip) and answers the service requests with documents that it queries from the same script in embedded H2.
package com.tallarix.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Requests (GET, on any path of http://127.0.0.1:port/):
 * <ul>
 * <li>.../updateversion.txt: the version of the script as text: N of a first line "-- version N" (N &gt; 1),
 * otherwise 2 + a CRC32 of the script (always &gt; 1, changes with the script);</li>
 * <li>.../update.zip, .../updatetest.zip: a zip with one entry, update.sql, holding the script;
 * .../updatetest.txt: the script as text;</li>
 * <li>?action=service&amp;...&amp;service=NAME&amp;param1=..&amp;param10=.. (the link of CommandHttpCommon.createLink): the
 * documents of the service as JSON,
 * {"documents":[{"ID":1,"DTID":950103,"CODE":"..","NAME":"..","COL1":"..",..,"items":[{"ID":1,"DID":1,"DITID":95010301,"COL1":"..",..}]}]}
 * (keys are the column names of PDA_DOCUMENT / PDA_DOCUMENTITEM, null columns are left out);
 * an unknown action or service or a bad parameter gives status 200 and the text "ERROR/&lt;reason&gt;".</li>
 * </ul>
 * Services: NetAction&lt;infix&gt;AppsGroup, NetAction&lt;infix&gt;AppsForFilter, NetAction&lt;infix&gt;AppForId of the
 * catalogues below (see queryGroup, queryFilter, queryApp).
 */
public class ServerStandIn implements AutoCloseable {

	public static final String SCRIPT_PROPERTY = "standin.script";
	public static final String DEFAULT_SCRIPT = "stubs/server/update.sql";
	public static final int DEFAULT_PORT = 8080;

	private static final String ACTION_SERVICE = "service";
	private static final String ERROR = "ERROR/";
	private static final int PAGE_SIZE = 10;
	private static final Pattern SERVICE_PATTERN = Pattern.compile("NetAction([A-Za-z]*?)(AppsGroup|AppsForFilter|AppForId)");
	private static final Pattern VERSION_PATTERN = Pattern.compile("--\\s*version\\s+(\\d+).*", Pattern.CASE_INSENSITIVE);
	private static final AtomicInteger DB_NO = new AtomicInteger();

	/**
	 * Catalogues of the server: service infix -> number of the catalogue. Its document types are
	 * number*100 + 1 (group), + 2 (filter page), + 3 (app); item types are type*100 + item number
	 * (group: 1 groups; filter page: 1 apps, 2 paging).
	 */
	private static final Map<String, Long> CATALOGUES = new HashMap<String, Long>();
	static {
		CATALOGUES.put("", 9501L);
		CATALOGUES.put("Cro", 9502L);
		CATALOGUES.put("Mac", 9503L);
		CATALOGUES.put("Bos", 9504L);
		CATALOGUES.put("Aus", 9505L);
		CATALOGUES.put("Ind", 9506L);
		CATALOGUES.put("Slo", 9507L);
		CATALOGUES.put("Rom", 9508L);
		CATALOGUES.put("Bul", 9509L);
		CATALOGUES.put("Can", 9510L);
		CATALOGUES.put("Gre", 9511L);
	}

	/** Sort values of the filter page (param3) -> ORDER BY of the apps. */
	private static final Map<String, String> SORTS = new HashMap<String, String>();
	static {
		SORTS.put("NAME", "LOWER(COL2), ID");
		SORTS.put("RATING", "CAST(COL7 AS DECIMAL(10, 2)) DESC, ID");
		SORTS.put("ID", "ID");
	}

	private final HttpServer httpServer;
	private final Connection connection;
	private final byte[] script;
	private final int version;

	private ServerStandIn(HttpServer httpServer, Connection connection, byte[] script, int version) {
		this.httpServer = httpServer;
		this.connection = connection;
		this.script = script;
		this.version = version;
	}

	/** Arguments: [port (default 8080, 0 = any free)] [script path (default: property standin.script or stubs/server/update.sql)]. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		Path path = args.length > 1 ? Paths.get(args[1]) : scriptPath();
		ServerStandIn server = start(port, path);
		System.out.println("Server stand-in: " + server.getUrlBase() + " (script " + path.toAbsolutePath() + ", version "
				+ server.getVersion() + ")");
	}

	/** Starts on 127.0.0.1:port (0 = any free port) with the script of property standin.script or stubs/server/update.sql. */
	public static ServerStandIn start(int port) throws IOException, SQLException {
		return start(port, scriptPath());
	}

	public static ServerStandIn start(int port, Path scriptPath) throws IOException, SQLException {
		byte[] script = Files.readAllBytes(scriptPath);
		String text = new String(script, StandardCharsets.UTF_8);
		Connection connection = DriverManager.getConnection("jdbc:h2:mem:standin" + DB_NO.incrementAndGet());
		try {
			runScript(connection, text);
		} catch (SQLException e) {
			connection.close();
			throw e;
		}
		HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		final ServerStandIn server = new ServerStandIn(httpServer, connection, script, version(text));
		httpServer.createContext("/", exchange -> server.handle(exchange));
		httpServer.start();
		return server;
	}

	public int getPort() {
		return httpServer.getAddress().getPort();
	}

	/** The base URL for the program's server setting (ends with "/"). */
	public String getUrlBase() {
		return "http://127.0.0.1:" + getPort() + "/";
	}

	public int getVersion() {
		return version;
	}

	public void stop() {
		httpServer.stop(0);
		try {
			connection.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void close() {
		stop();
	}

	private static Path scriptPath() {
		return Paths.get(System.getProperty(SCRIPT_PROPERTY, DEFAULT_SCRIPT));
	}

	/** As the program installs it (CommandCreateDatabase): one statement per line, "--" lines skipped. */
	private static void runScript(Connection connection, String text) throws SQLException {
		try (Statement statement = connection.createStatement()) {
			for (String line : text.split("\n")) {
				String command = line.trim();
				if (command.length() > 0 && !command.startsWith("--")) {
					statement.execute(command);
				}
			}
		}
	}

	static int version(String text) {
		for (String line : text.split("\n")) {
			String first = line.trim();
			if (first.length() > 0) {
				Matcher matcher = VERSION_PATTERN.matcher(first);
				if (matcher.matches()) {
					try {
						int no = Integer.parseInt(matcher.group(1));
						if (no > 1) {
							return no;
						}
					} catch (NumberFormatException e) {
						// too long: derived below
					}
				}
				break;
			}
		}
		CRC32 crc = new CRC32();
		crc.update(text.getBytes(StandardCharsets.UTF_8));
		return (int) (crc.getValue() & 0x3fffffff) + 2;
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			String query = exchange.getRequestURI().getRawQuery();
			if (!"GET".equals(exchange.getRequestMethod())) {
				send(exchange, 405, "text/plain", ERROR.concat("Only GET").getBytes(StandardCharsets.UTF_8));
			} else if (query != null && query.length() > 0) {
				send(exchange, 200, "application/json; charset=UTF-8", answer(parseQuery(query)).getBytes(StandardCharsets.UTF_8));
			} else if (path.endsWith("/updateversion.txt")) {
				send(exchange, 200, "text/plain; charset=UTF-8", String.valueOf(version).getBytes(StandardCharsets.UTF_8));
			} else if (path.endsWith("/update.zip") || path.endsWith("/updatetest.zip")) {
				send(exchange, 200, "application/zip", zip());
			} else if (path.endsWith("/updatetest.txt")) {
				send(exchange, 200, "text/plain; charset=UTF-8", script);
			} else {
				send(exchange, 404, "text/plain", ERROR.concat("Not found: " + path).getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain", (ERROR + e).getBytes(StandardCharsets.UTF_8));
		} finally {
			exchange.close();
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private byte[] zip() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry("update.sql"));
			zip.write(script);
			zip.closeEntry();
		}
		return bytes.toByteArray();
	}

	/** The first value of each name. */
	private static Map<String, String> parseQuery(String query) {
		Map<String, String> map = new HashMap<String, String>();
		for (String pair : query.split("&")) {
			if (pair.length() > 0) {
				int eq = pair.indexOf('=');
				String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
				String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
				map.putIfAbsent(name, value);
			}
		}
		return map;
	}

	private synchronized String answer(Map<String, String> params) throws SQLException {
		String action = params.get("action");
		if (!ACTION_SERVICE.equals(action)) {
			return ERROR + "Unknown action: " + action;
		}
		String service = params.get("service");
		if (isEmpty(service)) {
			return ERROR + "Missing parameter service";
		}
		Matcher matcher = SERVICE_PATTERN.matcher(service);
		Long catalogue = matcher.matches() ? CATALOGUES.get(matcher.group(1)) : null;
		if (catalogue == null) {
			return ERROR + "Unknown service: " + service;
		}
		String kind = matcher.group(2);
		List<Map<String, Object>> documents;
		if ("AppsGroup".equals(kind)) {
			documents = queryGroup(catalogue * 100 + 1, params.get("param1"));
		} else if ("AppsForFilter".equals(kind)) {
			String page = params.get("param2");
			if (!isEmpty(page) && !page.matches("\\d{1,6}")) {
				return ERROR + "Bad page (param2): " + page;
			}
			String sort = isEmpty(params.get("param3")) ? "NAME" : params.get("param3").toUpperCase();
			if (!SORTS.containsKey(sort)) {
				return ERROR + "Bad sort (param3): " + params.get("param3");
			}
			documents = queryFilter(catalogue * 100 + 2, catalogue * 100 + 3, service, params.get("param1"),
					isEmpty(page) ? 1 : Math.max(1, Integer.parseInt(page)), sort, params.get("param4"));
		} else {
			String id = params.get("param1");
			if (isEmpty(id)) {
				return ERROR + "Missing app id (param1)";
			}
			documents = queryApp(catalogue * 100 + 3, id);
		}
		return toJson(documents);
	}

	/** Group documents of the catalogue (or the one whose ID or CODE is param1), with their items (the groups). */
	private List<Map<String, Object>> queryGroup(long dtid, String id) throws SQLException {
		List<Map<String, Object>> documents;
		if (isEmpty(id)) {
			documents = query("SELECT * FROM PDA_DOCUMENT WHERE DTID = ? ORDER BY ID", dtid);
		} else {
			documents = query("SELECT * FROM PDA_DOCUMENT WHERE DTID = ? AND (CAST(ID AS VARCHAR) = ? OR CODE = ?) ORDER BY ID",
					dtid, id, id);
		}
		addItems(documents);
		return documents;
	}

	/** The app of the catalogue whose ID (or CODE) is param1, with its items (screenshots, permissions). */
	private List<Map<String, Object>> queryApp(long dtid, String id) throws SQLException {
		List<Map<String, Object>> documents = query(
				"SELECT * FROM PDA_DOCUMENT WHERE DTID = ? AND (CAST(ID AS VARCHAR) = ? OR CODE = ?) ORDER BY ID", dtid, id, id);
		addItems(documents);
		return documents;
	}

	/**
	 * One filter page: the stored page of the catalogue (its title) filled with the state sent (param1 filter value, a
	 * group COL12 or category COL13 of the apps; param2 page; param3 sort; param4 search text in the name COL2) and, as
	 * items, the apps of that page as ControlFilterGroupAppFilter describes them (COL1 app id, COL2 name, COL3 category,
	 * COL4 rating, COL5 downloads, COL6 icon) and one paging item (COL1..COL4 first, previous, next and last page).
	 */
	private List<Map<String, Object>> queryFilter(long dtidFilter, long dtidApp, String service, String filterValue,
			int page, String sort, String search) throws SQLException {
		String where = " FROM PDA_DOCUMENT WHERE DTID = ? AND (? = '' OR COL12 = ? OR COL13 = ?)"
				+ " AND (? = '' OR LOWER(COL2) LIKE ?)";
		String value = filterValue == null ? "" : filterValue;
		String text = search == null ? "" : search.trim();
		String like = "%" + text.toLowerCase() + "%";
		Object[] args = new Object[] { dtidApp, value, value, value, text, like };
		long count = ((Number) query("SELECT COUNT(*) AS N" + where, args).get(0).get("N")).longValue();
		int pages = (int) Math.max(1, (count + PAGE_SIZE - 1) / PAGE_SIZE);
		int current = Math.min(page, pages);
		Object[] argsPage = new Object[args.length + 2];
		System.arraycopy(args, 0, argsPage, 0, args.length);
		argsPage[args.length] = PAGE_SIZE;
		argsPage[args.length + 1] = (current - 1) * PAGE_SIZE;
		List<Map<String, Object>> apps = query("SELECT *" + where + " ORDER BY " + SORTS.get(sort) + " LIMIT ? OFFSET ?",
				argsPage);

		List<Map<String, Object>> stored = query("SELECT * FROM PDA_DOCUMENT WHERE DTID = ? ORDER BY ID", dtidFilter);
		Map<String, Object> document = new LinkedHashMap<String, Object>();
		if (stored.isEmpty()) {
			document.put("ID", dtidFilter);
			document.put("DTID", dtidFilter);
			document.put("NAME", service);
			document.put("COL1", service);
		} else {
			Map<String, Object> header = stored.get(0);
			for (String column : new String[] { "ID", "DTID", "CODE", "NAME", "DESCR", "DATOF", "VERSION", "COL1" }) {
				if (header.get(column) != null) {
					document.put(column, header.get(column));
				}
			}
		}
		document.put("COL2", current + "/" + pages);
		document.put("COL3", sort);
		document.put("COL4", text);
		document.put("COL5", value);
		document.put("COL6", String.valueOf(current));
		document.put("COL7", sort);
		document.put("COL8", text.length() > 0 ? "1" : "0");
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		long itemId = 1;
		for (Map<String, Object> app : apps) {
			Map<String, Object> item = new LinkedHashMap<String, Object>();
			item.put("ID", itemId++);
			item.put("DID", document.get("ID"));
			item.put("DITID", dtidFilter * 100 + 1);
			item.put("COL1", String.valueOf(app.get("ID")));
			putIfNotNull(item, "COL2", app.get("COL2"));
			putIfNotNull(item, "COL3", app.get("COL13"));
			putIfNotNull(item, "COL4", app.get("COL7"));
			putIfNotNull(item, "COL5", app.get("COL9"));
			putIfNotNull(item, "COL6", app.get("COL1"));
			items.add(item);
		}
		Map<String, Object> paging = new LinkedHashMap<String, Object>();
		paging.put("ID", itemId);
		paging.put("DID", document.get("ID"));
		paging.put("DITID", dtidFilter * 100 + 2);
		paging.put("COL1", "1");
		paging.put("COL2", String.valueOf(Math.max(1, current - 1)));
		paging.put("COL3", String.valueOf(Math.min(pages, current + 1)));
		paging.put("COL4", String.valueOf(pages));
		items.add(paging);
		document.put("items", items);
		List<Map<String, Object>> documents = new ArrayList<Map<String, Object>>();
		documents.add(document);
		return documents;
	}

	private void addItems(List<Map<String, Object>> documents) throws SQLException {
		for (Map<String, Object> document : documents) {
			document.put("items", query("SELECT * FROM PDA_DOCUMENTITEM WHERE DID = ? ORDER BY ID", document.get("ID")));
		}
	}

	/** Rows as column name -> value (Long for whole numbers, String otherwise); null columns are left out. */
	private List<Map<String, Object>> query(String sql, Object... args) throws SQLException {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				statement.setObject(i + 1, args[i]);
			}
			try (ResultSet resultSet = statement.executeQuery()) {
				ResultSetMetaData meta = resultSet.getMetaData();
				while (resultSet.next()) {
					Map<String, Object> row = new LinkedHashMap<String, Object>();
					for (int i = 1; i <= meta.getColumnCount(); i++) {
						int type = meta.getColumnType(i);
						boolean whole = type == Types.INTEGER || type == Types.BIGINT || type == Types.SMALLINT
								|| type == Types.TINYINT;
						Object value = whole ? resultSet.getLong(i) : resultSet.getString(i);
						if (!resultSet.wasNull()) {
							row.put(meta.getColumnLabel(i), value);
						}
					}
					rows.add(row);
				}
			}
		}
		return rows;
	}

	private static void putIfNotNull(Map<String, Object> map, String key, Object value) {
		if (value != null) {
			map.put(key, value);
		}
	}

	private static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}

	private static String toJson(List<Map<String, Object>> documents) {
		StringBuilder json = new StringBuilder("{\"documents\":");
		appendList(json, documents);
		return json.append('}').toString();
	}

	@SuppressWarnings("unchecked")
	private static void appendList(StringBuilder json, List<Map<String, Object>> rows) {
		json.append('[');
		for (int r = 0; r < rows.size(); r++) {
			json.append(r == 0 ? "{" : ",{");
			boolean first = true;
			for (Map.Entry<String, Object> entry : rows.get(r).entrySet()) {
				if (!first) {
					json.append(',');
				}
				first = false;
				appendString(json, entry.getKey());
				json.append(':');
				Object value = entry.getValue();
				if (value instanceof List) {
					appendList(json, (List<Map<String, Object>>) value);
				} else if (value instanceof Number) {
					json.append(value);
				} else {
					appendString(json, String.valueOf(value));
				}
			}
			json.append('}');
		}
		json.append(']');
	}

	private static void appendString(StringBuilder json, String text) {
		json.append('"');
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '"' || c == '\\') {
				json.append('\\').append(c);
			} else if (c < 0x20) {
				json.append(String.format("\\u%04x", (int) c));
			} else {
				json.append(c);
			}
		}
		json.append('"');
	}
}
