// Stand-in for a play-services-measurement config flag (not served).
package config;

public class Config {
}
