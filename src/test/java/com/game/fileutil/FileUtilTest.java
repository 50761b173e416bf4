/*
 * Plain JUnit checks of FileUtil. The first test checks that deleteEmptyDir removes the empty
 * folders under the given root while a sibling folder stays. The second checks that saveToFile and
 * readFile round-trip a relative name with no folder part. The third checks that the old md5 and
 * the file name are looked up from an md5_dir.txt map in the file's own folder.
 */
package com.game.fileutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deleteEmptyDirStaysInsideTheGivenDir() throws Exception {
        File outer = tmp.newFolder("outer");
        File root = new File(outer, "root");
        assertTrue(new File(root, "a/b").mkdirs());
        File sibling = new File(outer, "sibling");
        assertTrue(sibling.mkdir());
        // The sibling folder and a file next to root would reveal any walk that went outside root.
        assertTrue(new File(outer, "keep.txt").createNewFile());

        FileUtil.deleteEmptyDir(root.getPath());

        assertFalse(new File(root, "a").exists());
        assertTrue(sibling.isDirectory());
    }

    @Test
    public void saveToFileTakesABareName() throws Exception {
        // A relative name, created in the working directory, so the path has no parent folder.
        // nanoTime keeps separate runs from colliding.
        File f = new File("FileUtilTest-" + System.nanoTime() + ".txt");
        try {
            FileUtil.saveToFile(f.getPath(), "hi", "UTF-8", false);
            assertEquals("hi", FileUtil.readFile(f.getPath(), "UTF-8"));
        } finally {
            // Deleted in finally because TemporaryFolder does not clean the working directory.
            f.delete();
        }
    }

    @Test
    public void oldMd5AndNameComeFromTheFilesDir() throws Exception {
        File dir = tmp.newFolder("res");
        // The map is keyed by md5 with the file name as the value, for example m1 → a.png.
        Files.write(new File(dir, "md5_dir.txt").toPath(), "{\"m1\":\"a.png\"}".getBytes(StandardCharsets.UTF_8));
        // a.png itself is never created; only its folder is read.
        File a = new File(dir, "a.png");

        assertEquals("m1", FileUtil.getOldMd5(a));
        assertEquals("a.png", FileUtil.getFileNameByMd5(a, "m1"));
    }
}
