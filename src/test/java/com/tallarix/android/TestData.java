package com.tallarix.android;

import android.content.Context;

import com.garritia.android.db.ConstDb;
import com.garritia.android.db.ConstPath;
import com.tallarix.android.db.CommandCreateDatabase;
import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.android.prefs.EnumPrefs;
import com.tallarix.stub.server.ServerStandIn;
import com.tallarix.server.common.util.ResponseMessage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Shared by the tests: the server's data installed as an update installs it, and the server stand-in on loopback. */
public final class TestData {
	public static final String DB_PATH = "/data/data/com.garritia.android.themeolympics/databases/";

	private TestData() {
	}

	/** Removes the database, then installs the stand-in's script through CommandCreateDatabase. */
	public static ResponseMessage installScript() throws Exception {
		ConstDb.DB_PATH = DB_PATH;
		new File(DB_PATH).mkdirs();
		ConstPath.VISION_DB = DB_PATH + ConstDb.DB_NAME;
		new File(ConstPath.VISION_DB).delete();
		return CommandCreateDatabase.execute(Files.readAllLines(Paths.get(ServerStandIn.DEFAULT_SCRIPT), StandardCharsets.UTF_8));
	}

	/** Removes the database file, so that the program starts with none. */
	public static void removeDatabase() {
		new File(DB_PATH + ConstDb.DB_NAME).delete();
	}

	/** Starts the stand-in on a free loopback port and points the program's server setting at it. */
	public static ServerStandIn startServer(Context context) throws Exception {
		ServerStandIn server = ServerStandIn.start(0);
		ControlSettings.addValue(context, EnumPrefs.PREF_URL_SYNC, server.getUrlBase());
		return server;
	}
}
