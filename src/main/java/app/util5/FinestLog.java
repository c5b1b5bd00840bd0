/*
 * Logs a message at FINEST through one shared java.util.logging logger, checking the level first.
 */
package app.util5;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FinestLog {

    public static final Logger logger = Logger.getLogger(FinestLog.class.getName());

    public static void logFinest(String mess){
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(mess);
        }
    }

}
