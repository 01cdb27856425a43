package com.tallarix.android.view.data;

/**
 * A text field value split into the text shown and an optional link. The value is either plain
 * text, a bare address ("http://...", "https://...", "www...", "market:..."), or
 * "text|link". A link of the form "service:param" is a service link: it is not opened as an
 * address, but handed to the field's service as its parameter.
 */
public class DataTextView {

	private static final String SEPARATOR = "|";
	private static final String SERVICE_PREFIX = "service:";

	private String text;
	private String link;
	private boolean service;

	public void parse(String raw) {
		text = raw == null ? "" : raw;
		link = null;
		service = false;
		// lastIndexOf is used because the shown text may itself hold "|". Only the part after the
		// last one can be the link.
		int index = text.lastIndexOf(SEPARATOR);
		// A "|" followed by neither a service nor an address stays in the shown text, whole.
		if (index >= 0) {
			String after = text.substring(index + SEPARATOR.length()).trim();
			// The service prefix is checked first and with case, unlike the address prefixes,
			// which ignore case.
			if (isService(after)) {
				text = text.substring(0, index);
				link = after.substring(SERVICE_PREFIX.length());
				service = true;
			} else if (isAddress(after)) {
				text = text.substring(0, index);
				link = toAddress(after);
			}
		} else {
			String trimmed = text.trim();
			if (isAddress(trimmed)) {
				// A bare address is both the text and the link. The text keeps its original
				// spacing.
				link = toAddress(trimmed);
			}
		}
	}

	private static boolean isService(String value) {
		return value.startsWith(SERVICE_PREFIX);
	}

	private static boolean isAddress(String value) {
		String lower = value.toLowerCase();
		return lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("www.") || lower.startsWith("market:");
	}

	/**
	 * "www..." gets the http scheme, so it can be opened.
	 */
	private static String toAddress(String value) {
		if (value.toLowerCase().startsWith("www.")) {
			return "http://" + value;
		}
		return value;
	}

	public String getText() {
		return text;
	}

	public String getLink() {
		return link;
	}

	public boolean isLink() {
		return link != null;
	}

	public boolean isService() {
		return service;
	}

}
