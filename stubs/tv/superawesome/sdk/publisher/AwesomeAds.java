// Stand-in for SuperAwesome's SDK class tv.superawesome.sdk.publisher.AwesomeAds: only the members this project's code uses.
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
}
