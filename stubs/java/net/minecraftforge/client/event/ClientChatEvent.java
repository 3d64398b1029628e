// Stand-in for Forge's ClientChatEvent.
package net.minecraftforge.client.event;

public class ClientChatEvent {
    private final String message;
    private boolean canceled;
    public ClientChatEvent(String message) { this.message = message; }
    public String getMessage() { return message; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
    public boolean isCanceled() { return canceled; }
}
