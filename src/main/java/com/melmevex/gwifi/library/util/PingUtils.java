/*
 * Runs one system ping against a host and reports whether a reply carrying sequence number 1 was
 * seen. The method starts the ping process, scans its standard output line by line for the first
 * reply line, and destroys the process and closes the reader before returning on every path.
 */
package com.melmevex.gwifi.library.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PingUtils {

    public static boolean pingHost(String host){
        Process p = null;
        BufferedReader br = null;

        try {
            // host is passed as a single argument so it cannot add further options
            String[] cmd = {"/system/bin/ping", "-c", "1", "-i", "1", String.valueOf(host)};
            // Only standard output is read; if ping produces no line containing "seq=" (for
            // example the host is unreachable), the loop ends and the method falls through to
            // return false.
            p = Runtime.getRuntime().exec(cmd);
            br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line = null;
            while((line = br.readLine())!=null){
                if (line.contains("seq=")){
                    int index1 = line.indexOf("=") + 1;
                    int index2 = line.lastIndexOf("ttl");
                    // lastIndexOf returns -1 when "ttl" is missing, so a reply line without it is
                    // also rejected here.
                    if (index2 < index1){
                        p.destroy();
                        return false;
                    }else{
                        String seqText = line.substring(index1, index2);
                        int val = Integer.parseInt(seqText.split(" ")[0]);
                        return val == 1;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (p != null){
                p.destroy();
            }
            if (br != null){
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

}
