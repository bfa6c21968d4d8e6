/*
 * Gives access to a prebuilt SQLite file shipped in the app's assets and reads its Colors table
 * into ColorData objects. openDataBase copies the asset into the databases directory when no file
 * exists, then opens the copy. onCreate and onUpgrade create nothing, so every table comes from
 * the copied asset, and the copy must be in place before GetColorList runs.
 */
package com.pelrivel.movespuz.services;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelrivel.movespuz.Model.ColorData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SqlLiteDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "lucky_cash.sqlite";
    private static final int DATABASE_VERSION = 1;
    /**
     * Static and overwritten by every constructor, so the static getDatabasePath always uses the
     * context passed most recently.
     */
    static Context ctx;

    public SqlLiteDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.ctx=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /**
     * Reads columns by position: column 0 is parsed as the int ID, so non-numeric text throws
     * NumberFormatException. Both the cursor and the connection are closed before returning.
     */
    public ArrayList<ColorData> GetColorList()
    {
        SQLiteDatabase myDataBase = getReadableDatabase();
        ArrayList<ColorData> DataList = new ArrayList<>();
        Cursor cursor = myDataBase.rawQuery("SELECT * FROM Colors",null);
        while (cursor.moveToNext()) {

            ColorData colorData = new ColorData();
            colorData.setID(Integer.parseInt(cursor.getString(0)));
            colorData.setColorName(cursor.getString(1));
            colorData.setColorCode(cursor.getString(2));

            DataList.add(colorData);

        }
        cursor.close();
        myDataBase.close();

        return DataList;
    }
    public void CopyDataBaseFromAsset() throws IOException {

        InputStream myInput = ctx.getAssets().open(DATABASE_NAME);

        String outFileName = getDatabasePath();
        File f = new File(ctx.getApplicationInfo().dataDir + "/databases/");

        if (!f.exists()) {
            f.mkdir();
        }
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;

        // read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
        // actually read.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }
    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + "/databases/" + DATABASE_NAME;
    }

    public SQLiteDatabase openDataBase() throws SQLException {
        File dbFile = ctx.getDatabasePath(DATABASE_NAME);
        // The copy runs only when no file exists, so an existing file, even an empty one made by
        // getReadableDatabase, is opened unchanged.
        if (!dbFile.exists()) {
            try {
                CopyDataBaseFromAsset();
                System.out.println("Copying sucess from Assets folder");
            }

            catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException("Error creating source database", e);
            }
        }
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS| SQLiteDatabase.CREATE_IF_NECESSARY);
    }
}
