/*
 * Turns a Serializable object into a string and back. serialize writes the object with Java
 * serialization, then encodes each byte as two letters from 'a' to 'p': the high nibble first,
 * then the low nibble. deserialize decodes those letters and reads the object back. A null object
 * gives "", a null or empty string gives null, and any exception in either direction also gives
 * null.
 */
package day.workout.fitness.gym.myapplication.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ObjectSerializer {

    private static final Log log = LogFactory.getLog(ObjectSerializer.class);

    //Convert Object to String
    public static String serialize(Serializable object){
        try{
            if(object==null)
                return "";
            ByteArrayOutputStream byteArrayOutputStream =
                    new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream =
                    new ObjectOutputStream(byteArrayOutputStream);

            objectOutputStream.writeObject(object);
            // Closing flushes the object stream's buffered data into the byte array; without it
            // toByteArray could miss the tail.
            objectOutputStream.close();

            byte[] byteArray = byteArrayOutputStream.toByteArray();

            return encodeBytes(byteArray);
        }catch (Exception e){
            // A null result marks a failure, such as a field that is not serializable, as distinct
            // from the "" returned for a null object.
            return null;
        }
    }

    //String to Object
    public static Object deserialize(String base64String){

        try{
            if(base64String==null||base64String.length()==0){
                return null;
            }
            byte buf[] = decodeBytes(base64String);

            ByteArrayInputStream byteArrayInputStream =
                    new ByteArrayInputStream(buf);
            ObjectInputStream objectInputStream =
                    new ObjectInputStream(byteArrayInputStream);

            Object object = objectInputStream.readObject();

            return object;
        }catch (Exception e){
            return null;
        }
    }

    public static String encodeBytes(byte[] bytes) {
        StringBuffer strBuf = new StringBuffer();

        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xF drops the sign extension of >>, so byte 0x3C becomes "dm" (3→'d',
            // 12→'m') and byte -1 becomes "pp".
            strBuf.append((char) (((bytes[i] >> 4) & 0xF) + 'a'));
            strBuf.append((char) (((bytes[i]) & 0xF) + 'a'));
        }

        return strBuf.toString();
    }

    public static byte[] decodeBytes(String str) {
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length(); i += 2) {
            char c = str.charAt(i);
            // For "pp": ('p'-'a')<<4 = 240, stored as byte -16; adding 15 gives -1, the original
            // byte.
            bytes[i / 2] = (byte) ((c - 'a') << 4);
            // An odd-length string makes this read past the end and throw, which deserialize turns
            // into null.
            c = str.charAt(i + 1);
            bytes[i / 2] += (c - 'a');
        }
        return bytes;
    }

}
