/*
 * Refreshes the local database from the server at most once per day unless an update is forced.
 * execute clears the shared URL suffix and selection, then calls download. download skips the work
 * when today's date is already stored; otherwise it asks the server for its data version with a
 * QUERY_UPDATE request. When that version parses above 1 and differs from the stored one, or the
 * update is forced, the database helper is closed and a zipped script is fetched, unzipped, split
 * into lines and handed to CommandCreateDatabase. The activity's database is then reinitialised,
 * and every outcome, including exceptions, ends up in responseMessage.
 */
package com.tallarix.android.commands;

import android.content.Context;

import com.tallarix.android.constants.ConstKey;
import com.tallarix.android.constants.ControlConfigParams;
import com.tallarix.android.data.ControlData;
import com.tallarix.android.db.CommandCreateDatabase;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.params.CommandParam;
import com.tallarix.android.prefs.ControlSettingsDb;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.server.common.net.CommandHttpGet;
import com.tallarix.server.common.util.ConvertUtil;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.library.consts.ConstMethods;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CommandUpdatePublicData extends AbstractCommand {

    private static final long serialVersionUID = 1L;
    private static final int BUFFER_SIZE = 1024;

    @Override
    public final void execute(List<CommandParam> listCommandParam) {
        ControlConfigParams.clearUrlSuffix();
        ControlConfigParams.clearSelection();
        download();
    }

    protected final void download() {
        try {
            // The activity must also be a Context; a failed cast is caught below and reported as a
            // not-completed message.
            Context context = (Context) visionDbActivity;

            String dbLastUpdateDate = ControlSettingsDb.getDbLastUpdateDate(context);

            String todayDate = ControlData.getTodayDate();
            // Returns success without any network call when the stored last-update date equals
            // today. A null or empty stored date, or a forced update, always goes on to download.
            if (!ControlUpdate.forceUpdate() && !ConstMethods.isEmptyOrNull(dbLastUpdateDate) && dbLastUpdateDate.equals(todayDate)) {
                responseMessage = ResponseMessage.createMessageCompleted(ConstText.ПОДАЦИ_СУ_УСПЕШНО_ПРИМЉЕНИ_СА_СЕРВЕРА);
                return;
            }
            String urlBase = getUrlBase();

            ResponseMessage responseDownload = downloadFromServer(urlBase);
            // A failed download is passed on unchanged and today's date is not recorded, so the
            // next call tries again.
            if (!responseDownload.isCompleted()) {
                responseMessage = responseDownload;
                return;
            }

            // Recorded only after a completed download, which makes later calls on the same day
            // take the early return above.
            ControlSettingsDb.addDbLastUpdateDate(context, todayDate);

            responseMessage = ResponseMessage.createMessageCompleted(ConstText.ПОДАЦИ_СУ_УСПЕШНО_ПРИМЉЕНИ_СА_СЕРВЕРА);
        }
        catch (Exception e) {
            e.printStackTrace();
            responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА + e.getMessage());
        }
    }

    /**
     * The query reply is not checked for completion; its message text is taken as the server's
     * version and compared with the stored one.
     */
    protected ResponseMessage downloadFromServer(String urlBase) throws Exception {

        VisionDbHelper dbHelper = visionDbActivity.getDbHelper();

        // Query
        ResponseMessage responseMessage = downloadFromServerQuery(EnumAction.QUERY_UPDATE, urlBase);

        // Update
        String netVersion = responseMessage.getMessage();

        Context context = (Context) visionDbActivity;

        // toNo yields 0 for a non-numeric reply, so a reply of 1, 0 or plain text means no new
        // version unless forced, while a reply of 5 goes on.
        if ((toNo(netVersion) > 1) || ControlUpdate.forceUpdate()) {
            // There is new version
            String dbVersion = ControlSettingsDb.getDbVersion(context);

            // Versions are compared as strings: a stored 4 and a server 5 start a download, while
            // equal values give an OK message without one.
            if (!dbVersion.equals(netVersion) || ControlUpdate.forceUpdate()) {
                // The helper is closed before the script rebuilds the database, and initDb below
                // reopens it whether or not the script completed.
                dbHelper.close();

                responseMessage = downloadRealOrTestUpdate(urlBase);

                if (responseMessage.isCompleted()) {
                    // The version is stored only on success, so a failed script is downloaded
                    // again on the next attempt.
                    ControlSettingsDb.addDbVersion(context, netVersion);
                }

                visionDbActivity.initDb();
            }
            else {
                responseMessage = ResponseMessage.createOkMessage();
            }
        }
        else {
            // There is no new version
            responseMessage = ResponseMessage.createOkMessage();
        }

        return responseMessage;
    }

    private ResponseMessage downloadRealOrTestUpdate(String urlBase) throws Exception {
        // A forced update requests the TEST_UPDATE script instead of UPDATE.
        return ControlUpdate.forceUpdate() ? downloadFromServerScript(EnumAction.TEST_UPDATE, urlBase) : downloadFromServerScript(
                EnumAction.UPDATE, urlBase);
    }

    /**
     * Parses the reply as an int, returning 0 with a printed trace for null or non-numeric text.
     */
    public static int toNo(String message) {
        int parseInt = 0;
        try {
            parseInt = Integer.parseInt(message);
        }
        catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return parseInt;
    }

    public final ResponseMessage downloadFromServerQuery(EnumAction enumAction, String urlBase) throws Exception {
        CommandHttpGet getInformation = new CommandHttpGet() {

            @Override
            public ResponseMessage handleData(InputStream in) throws Exception {
                ResponseMessage responseMessage = ResponseMessage.createOkMessage();
                String serverReturnMessage = ConvertUtil.convertStreamToString(in);
                responseMessage = ResponseMessage.createMessageCompleted(serverReturnMessage);
                return responseMessage;
            }
        };
        return getInformation.execute(enumAction, urlBase, 1L, false);
    }

    public final ResponseMessage downloadFromServerScript(EnumAction enumAction, String urlBase) throws Exception {
        CommandHttpGet getInformation = new CommandHttpGet() {

            @Override
            public ResponseMessage handleData(InputStream in) throws Exception {
                ResponseMessage responseMessage = ResponseMessage.createOkMessage();
                try {
                    // If the unzipped text is null or empty, the initial OK message is returned
                    // and the database is left untouched.
                    String dataText = unzipFile(in);

                    if (!ConstMethods.isEmptyOrNull(dataText)) {
                        // String.split drops trailing empty strings, so the text a, newline, b,
                        // newline gives the two lines a and b.
                        String[] data = dataText.split("\n");
                        List<String> list = ControlObjectsTallarix.createListGeneric();
                        for (String line : data) {
                            list.add(line);
                        }

                        responseMessage = CommandCreateDatabase.execute(list);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА + e.getMessage());
                }

                return responseMessage;
            }
        };
        return getInformation.execute(enumAction, urlBase, 1L, false);
    }

    /**
     * Decodes only the first zip entry with ConstKey.ENCODING. A null stream gives null, and an
     * archive with no entry gives an empty string.
     */
    static String unzipFile(InputStream inputStream) throws IOException {
        String result = null;
        if (inputStream != null) {
            try {
                ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                ZipEntry entry = zipInputStream.getNextEntry();
                // Collect raw bytes first so multi-byte characters are not split between reads
                ByteArrayOutputStream bufferResult = new ByteArrayOutputStream();
                if (entry != null) {
                    byte[] buf = new byte[BUFFER_SIZE];
                    while (true) {
                        int length = zipInputStream.read(buf);
                        // read returns -1 at the end of the entry, which ends the loop.
                        if (length <= 0) {
                            break;
                        }
                        bufferResult.write(buf, 0, length);
                    }
                }
                zipInputStream.close();
                result = new String(bufferResult.toByteArray(), ConstKey.ENCODING);
            }
            catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        }
        return result;
    }

    @Override
    public String getLabel() {
        return ConstTextpartSpecific.AŽURIRAJ_PODATKE;
    }

    @Override
    public boolean isBackupDbBefore() {
        return false;
    }

    @Override
    public String getSlowText() {
        return ConstTextpartSpecific.MOLIM_VAS_SAČEKAJTE_DOK_AŽURIRAM_PODATKE;
    }

    @Override
    public String getSlowTitle() {
        return ConstTextpartSpecific.AŽURIRAM_PODATKE;
    }

    @Override
    public boolean isAdmin() {
        return false;
    }

}
