/*
 * Single-method contract for reading a destination string.
 */
package app.navigation.destination;

public interface DestinationSource {

    String getDestination();

}
