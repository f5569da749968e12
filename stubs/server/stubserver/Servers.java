// Placeholder for the server replacements (backend, Tenor, Telegram); their own issue replaces this file.
package stubserver; public final class Servers { public static void start() {} }
