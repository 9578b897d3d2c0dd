package com.dralatix.conference.start.adapter;

import android.os.Bundle;

import com.dralatix.conference.messaging.QPMessagingComponent;
import com.dralatix.conference.messaging.dao.MessageDAO;
import com.dralatix.conference.quickmeetings.QPQuickMeetingsComponent;
import com.dralatix.conference.quickmeetings.dao.MeetingDAO;
import com.dralatix.quickstart.configuration.QPComponent;

/**
 * DrawerItem contains data for a single drawer item
 */
public class DrawerItem {

    private int iconResId;
    private int secondaryResId;
    private Bundle extras;
    private String title;
    private String sectionTitle;
    private QPComponent qpComponent;

    public String getTitle() {
        return title;
    }

    public DrawerItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getIconResId() {
        return iconResId;
    }

    public DrawerItem setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public int getSecondaryResId() {
        return secondaryResId;
    }

    public DrawerItem setSecondaryResId(int secondaryResId) {
        this.secondaryResId = secondaryResId;
        return this;
    }

    public Bundle getExtras() {
        return extras;
    }

    public DrawerItem setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public DrawerItem setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
        return this;
    }

    public QPComponent getQPComponent(){
        return qpComponent;
    }

    public void setQPComponent(QPComponent qpComponent){
        this.qpComponent = qpComponent;
    }

    public String getNotificationText() {
        String notificationText = null;

        if (qpComponent != null
                && qpComponent.getQPQuickEvent().getQPUserManager().getUserLoggedIn()) {

            int count = 0;

            if (QPMessagingComponent.getComponentName().equals(qpComponent.getName())) {

                QPMessagingComponent messageComponent = (QPMessagingComponent) qpComponent.getQPQuickEvent().getQPComponentsByName()
                        .get(QPMessagingComponent.getComponentName());

                MessageDAO messageDAO = messageComponent.getMessageDAO();
                count = messageDAO.getNumberOfUnreadMessages(qpComponent.getQPQuickEvent().getQPUserManager()
                        .getUserAttendeeId());

            } else if (QPQuickMeetingsComponent.getComponentName().equals(qpComponent.getName())) {

                QPQuickMeetingsComponent meetingsComponent = (QPQuickMeetingsComponent) qpComponent.getQPQuickEvent().getQPComponentsByName()
                        .get(QPQuickMeetingsComponent.getComponentName());

                MeetingDAO meetingDAO = meetingsComponent.getMeetingDAO();
                count = meetingDAO.getNumberOfPendingInvites(qpComponent.getQPQuickEvent().getQPUserManager()
                        .getUserAttendeeId());

            }

            if (count > 0) {
                notificationText = String.valueOf(count);
            }

        }

        return notificationText;
    }

}
