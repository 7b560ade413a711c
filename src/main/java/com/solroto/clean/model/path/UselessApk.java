package com.solroto.clean.model.path;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A folder where downloaded APKs pile up: filePath is stored as HexCipher text. */
@Entity(tableName = "useless_apk")
public class UselessApk {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String filePath;

    public String getFilePath() { return filePath; }
}
