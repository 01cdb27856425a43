/*
 * Names the tables to export and, for each table, the columns to export; only PDA_DOCUMENTITEM is
 * defined.
 */
package com.tallarix.android.constants;

public class ControlConfig {

    public static final String PDA_DOCUMENTITEM = "PDA_DOCUMENTITEM";

    public static String[] createTablesToExport() {
        return new String[] { PDA_DOCUMENTITEM};
    }

    public static String[] getColumnsToExport(String tableName) {
        if (tableName.equals(PDA_DOCUMENTITEM)) {
            return new String[] { "ID", "COL3", "COL4", "COL5"};
        }

        // Any other table name gives null.
        return null;
    }

}
