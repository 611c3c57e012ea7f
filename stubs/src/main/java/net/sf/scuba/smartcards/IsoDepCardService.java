/* Stand-in for scuba-sc-android (not served by any registry; scuba-smartcards, which is served,
 * names it): the card service over an NFC IsoDep tag, which CardService.getInstance(isoDep)
 * looks up by name. APDUs go to the tag as they are. */
package net.sf.scuba.smartcards;

import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import java.io.IOException;

/**
 * Connects an NFC IsoDep tag as a CardService. transmit sends each command's bytes through
 * transceive, wraps replies of two or more bytes in a ResponseAPDU and notifies listeners with a
 * running count. isOpen keeps state in line with the tag's connection.
 */
public class IsoDepCardService extends CardService {

    private final IsoDep isoDep;
    private int apduCount;

    public IsoDepCardService(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    @Override
    public void open() throws CardServiceException {
        if (isOpen()) return;
        try {
            isoDep.connect();
            if (!isoDep.isConnected()) throw new CardServiceException("Failed to connect");
            state = SESSION_STARTED_STATE;
        } catch (IOException e) {
            throw new CardServiceException(e.toString());
        }
    }

    @Override
    public boolean isOpen() {
        if (isoDep.isConnected()) {
            state = SESSION_STARTED_STATE;
            return true;
        }
        state = SESSION_STOPPED_STATE;
        return false;
    }

    @Override
    public ResponseAPDU transmit(CommandAPDU command) throws CardServiceException {
        try {
            if (!isoDep.isConnected()) throw new CardServiceException("Not connected");
            byte[] response = isoDep.transceive(command.getBytes());
            if (response == null || response.length < 2) throw new CardServiceException("Failed response");
            ResponseAPDU responseAPDU = new ResponseAPDU(response);
            notifyExchangedAPDU(new APDUEvent(this, "ISODep", ++apduCount, command, responseAPDU));
            return responseAPDU;
        } catch (IOException e) {
            throw new CardServiceException(e.toString());
        }
    }

    @Override
    public byte[] getATR() {
        byte[] historical = isoDep.getHistoricalBytes();
        return historical != null ? historical : isoDep.getHiLayerResponse();
    }

    @Override
    public boolean isExtendedAPDULengthSupported() {
        return isoDep.isExtendedLengthApduSupported();
    }

    @Override
    public void close() {
        try {
            isoDep.close();
        } catch (IOException ignored) {
            // Already closed or the tag is gone.
        }
        state = SESSION_STOPPED_STATE;
    }

    @Override
    public boolean isConnectionLost(Exception e) {
        return e instanceof TagLostException || (e != null && e.getCause() instanceof TagLostException);
    }
}
