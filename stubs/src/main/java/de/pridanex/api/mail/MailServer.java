// Stand-in for the host's API (dealer management server): the notification mailer. Nothing is mailed here: each notification is logged and recorded with the content of its attachments.
package de.pridanex.api.mail;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MailServer {
    public enum NotificationType { Error }

    /** One recorded notification; the attachments' content as it was when sent. */
    public static class Notification {
        public final NotificationType type;
        public final SpecialRecipient recipient;
        /** Employee and company the notification concerns (0 if none) */
        public final int employeeId;
        public final int companyCode;
        public final String source;
        public final String subject;
        public final String text;
        public final Throwable exception;
        public final Map<String, byte[]> attachments = new LinkedHashMap<String, byte[]>();

        Notification(NotificationType type, SpecialRecipient recipient, int employeeId, int companyCode, String source,
                String subject, String text, Throwable exception) {
            this.type = type;
            this.recipient = recipient;
            this.employeeId = employeeId;
            this.companyCode = companyCode;
            this.source = source;
            this.subject = subject;
            this.text = text;
            this.exception = exception;
        }
    }

    private static final Logger logger = Logger.getLogger(MailServer.class);

    private final List<Notification> notifications = Collections.synchronizedList(new ArrayList<Notification>());

    public void sendNotification(NotificationType type, SpecialRecipient recipient, String source, String subject,
            String text, Throwable exception, Attachment... attachments) {
        sendNotification(type, recipient, 0, 0, source, subject, text, exception, attachments);
    }

    public void sendNotification(NotificationType type, SpecialRecipient recipient, int employeeId, int companyCode,
            String source, String subject, String text, Throwable exception, Attachment... attachments) {
        Notification n = new Notification(type, recipient, employeeId, companyCode, source, subject, text, exception);
        if (attachments != null) {
            for (Attachment a : attachments) {
                try {
                    n.attachments.put(a.getName(), Files.readAllBytes(a.getFile().toPath()));
                } catch (IOException e) {
                    logger.warn("Anhang '" + a.getFile() + "' konnte nicht gelesen werden", e);
                }
            }
        }
        notifications.add(n);
        logger.info("Benachrichtigung [" + type + " an " + recipient + "] " + source + ": " + subject + "\n" + text
                + (n.attachments.isEmpty() ? "" : "\nAnhänge: " + n.attachments.keySet()), exception);
    }

    /** All notifications so far, oldest first */
    public List<Notification> getNotifications() {
        synchronized (notifications) {
            return new ArrayList<Notification>(notifications);
        }
    }
}
